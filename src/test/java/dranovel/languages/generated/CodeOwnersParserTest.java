/*
 * Runs the generated CodeOwners lexer and parser over one sample text and checks the tree three
 * ways: by reading its expression contexts directly, through a ParseTreeWalker with a base
 * listener, and through a base visitor. Every parse goes through parse, which sends lexer and
 * parser errors to the shared errors list instead of the console, so a test can assert that
 * nothing was reported.
 */
package dranovel.languages.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

class CodeOwnersParserTest {
    /**
     * The sample mixes a comment, a glob row with handle, team and email owners, a blank line, a
     * line with = and , that must not count as a row, an owner= row ending in CRLF, and a last row
     * with spaces around it and no newline.
     */
    static final String TEXT = "# owners of the tree\n"
            + "src/**/*.java   @alice @acme/backend carol@example.com\n"
            + "\n"
            + "this line = is, not a row @bob\n"
            + "docs/*  owner=@alice,dave@example.com\r\n"
            + " *.md @bob ";

    /**
     * Shared by every parse and emptied at the start of each, so it holds only the errors of the
     * latest parse.
     */
    static final List<String> errors = new ArrayList<>();

    static CodeOwnersParser.TranslationunitContext parse(String text) {
        errors.clear();
        BaseErrorListener recorder = new BaseErrorListener() {
            @Override
            public void syntaxError(Recognizer<?, ?> recognizer, Object symbol, int line, int column, String msg,
                    RecognitionException e) {
                errors.add(line + ":" + column + " " + msg);
            }
        };
        CodeOwnersLexer lexer = new CodeOwnersLexer(CharStreams.fromString(text));
        // Dropping the default listeners keeps errors off the console and leaves the recorder as
        // the only one to see them; the lexer and the parser report separately, so both need it.
        lexer.removeErrorListeners();
        lexer.addErrorListener(recorder);
        CodeOwnersParser parser = new CodeOwnersParser(new CommonTokenStream(lexer));
        parser.removeErrorListeners();
        parser.addErrorListener(recorder);
        return parser.translationunit();
    }

    @Test
    void parsesBothKindsOfRowCommentsAndBadLinesWithoutErrors() {
        CodeOwnersParser.TranslationunitContext unit = parse(TEXT);
        // An empty list shows that the non-row line is taken by the anything alternative rather
        // than reported as a syntax error.
        assertEquals(List.of(), errors);
        List<String> rows = new ArrayList<>();
        List<String> anything = new ArrayList<>();
        for (CodeOwnersParser.ExpressionContext expression : unit.expression()) {
            if (expression.ownership_spec() != null) {
                rows.add(expression.ownership_spec().ownership_row().getText());
            } else if (expression.anything() != null) {
                anything.add(expression.anything().getText());
            }
        }
        // The row text keeps the spaces inside a row but not the line ending or the spaces around
        // it, as the CRLF row and the padded last row show.
        assertEquals(List.of("src/**/*.java   @alice @acme/backend carol@example.com",
                "docs/*  owner=@alice,dave@example.com", "*.md @bob"), rows);
        assertEquals(List.of("this line = is, not a row @bob"), anything);
        // An owner= row whose owners are separated by a space instead of a comma is not parsed as
        // an ownership spec.
        assertNull(parse("docs/* owner=@alice @bob\n").expression(0).ownership_spec());
        // An @ inside the path stays part of the file pattern, which ends at the space before the
        // first owner.
        assertEquals("packages/@scope/ui/", parse("packages/@scope/ui/ @team\n").expression(0).ownership_spec()
                .ownership_row().code_ownership_spec().file_pattern().getText());
    }

    @Test
    void listenerWalkSeesEveryRowOfEachKind() {
        List<String> seen = new ArrayList<>();
        new ParseTreeWalker().walk(new CodeOwnersBaseListener() {
            @Override
            public void enterCode_ownership_spec(CodeOwnersParser.Code_ownership_specContext ctx) {
                seen.add("code " + ctx.file_pattern().getText());
            }

            @Override
            public void enterGit_attributes_spec(CodeOwnersParser.Git_attributes_specContext ctx) {
                seen.add("attributes " + ctx.file_pattern().getText());
            }
        }, parse(TEXT));
        // Rows come in document order: the owner= row is of the attributes kind, the others of the
        // code kind, and the non-row line adds nothing.
        assertEquals(List.of("code src/**/*.java", "attributes docs/*", "code *.md"), seen);
    }

    @Test
    void visitorCollectsPatternOwnersForBothRowAndOwnerKinds() {
        Map<String, List<String>> owners = new LinkedHashMap<>();
        new CodeOwnersBaseVisitor<Void>() {
            List<String> current;

            @Override
            public Void visitOwnership_row(CodeOwnersParser.Ownership_rowContext ctx) {
                // A fresh list for each row, set before its children are visited, keeps one row's
                // owners out of the next.
                current = new ArrayList<>();
                visitChildren(ctx);
                return null;
            }

            @Override
            public Void visitFile_pattern(CodeOwnersParser.File_patternContext ctx) {
                // The pattern is visited before the owners, so the map holds the row's list by
                // reference and the owner visits below fill it in afterwards.
                owners.put(ctx.getText(), current);
                return null;
            }

            @Override
            public Void visitEmail_owner(CodeOwnersParser.Email_ownerContext ctx) {
                current.add("email " + ctx.getText());
                return null;
            }

            @Override
            public Void visitSpecific_owner(CodeOwnersParser.Specific_ownerContext ctx) {
                current.add("handle " + ctx.getText());
                return null;
            }
        }.visit(parse(TEXT));
        assertEquals(Map.of(
                "src/**/*.java", List.of("handle @alice", "handle @acme/backend", "email carol@example.com"),
                "docs/*", List.of("handle @alice", "email dave@example.com"),
                "*.md", List.of("handle @bob")), owners);
    }
}
