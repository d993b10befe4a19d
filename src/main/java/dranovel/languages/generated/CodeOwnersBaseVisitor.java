package dranovel.languages.generated;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * This class provides an empty implementation of {@link CodeOwnersVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public class CodeOwnersBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements CodeOwnersVisitor<T> {

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitTranslationunit(CodeOwnersParser.TranslationunitContext ctx) {
        // With the default aggregateResult, this returns the result of the last child visited, so
        // results from earlier children are dropped unless a subclass overrides aggregation.
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitExpression(CodeOwnersParser.ExpressionContext ctx) {
        // Traversal of the children stops early once shouldVisitNextChild returns false, so the
        // value may reflect only some of the children.
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitOwnership_spec(CodeOwnersParser.Ownership_specContext ctx) {
        // Every visit method shares the type T, so an override must return a value that parent
        // rules can aggregate.
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitOwnership_row(CodeOwnersParser.Ownership_rowContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitCode_ownership_spec(CodeOwnersParser.Code_ownership_specContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitGit_attributes_spec(CodeOwnersParser.Git_attributes_specContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitOwnership_assignment(CodeOwnersParser.Ownership_assignmentContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitFile_pattern(CodeOwnersParser.File_patternContext ctx) {
        // An override that does not call visitChildren stops the walk from descending into this
        // pattern's subtree.
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitComma_separated_owners(CodeOwnersParser.Comma_separated_ownersContext ctx) {
        // Results from the individual owners are not collected into a list, so gathering every
        // owner needs an override here.
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitWs_separated_owners(CodeOwnersParser.Ws_separated_ownersContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitEmail_owner(CodeOwnersParser.Email_ownerContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitSpecific_owner(CodeOwnersParser.Specific_ownerContext ctx) {
        return visitChildren(ctx);
    }

    /**
     * {@inheritDoc}
     *
     * <p>The default implementation returns the result of calling
     * {@link #visitChildren} on {@code ctx}.</p>
     */
    @Override
    public T visitAnything(CodeOwnersParser.AnythingContext ctx) {
        // A context with no children yields defaultResult(), which is null unless a subclass
        // overrides it, so callers of this default must accept null.
        return visitChildren(ctx);
    }
}
