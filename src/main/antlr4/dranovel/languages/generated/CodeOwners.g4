// CODEOWNERS and .gitattributes ownership rows, one row a line; blank lines and # comments are ignored.
grammar CodeOwners;

translationunit : expression* EOF ;

expression : ownership_spec | NEWLINE | anything ;

ownership_spec : WS? ownership_row WS? (NEWLINE | EOF) ;

ownership_row : code_ownership_spec | git_attributes_spec ;

code_ownership_spec : file_pattern WS ws_separated_owners ;

git_attributes_spec : file_pattern WS ownership_assignment ;

ownership_assignment : OWNER_ASSIGN comma_separated_owners ;

file_pattern : PATTERN ;

comma_separated_owners : (email_owner | specific_owner) (COMMA (email_owner | specific_owner))* ;

ws_separated_owners : (email_owner | specific_owner) (WS (email_owner | specific_owner))* ;

email_owner : EMAIL ;

specific_owner : HANDLE ;

// Whatever else stands on a line, up to its end, so that a bad line does not stop the rest and
// no row starts inside it.
anything : ~NEWLINE+ ;

COMMENT : '#' ~[\r\n]* -> skip ;
NEWLINE : '\r'? '\n' | '\r' ;
WS : [ \t]+ ;
OWNER_ASSIGN : 'owner=' ;
COMMA : ',' ;
EMAIL : [a-zA-Z0-9._%+-]+ '@' [a-zA-Z0-9-]+ ('.' [a-zA-Z0-9-]+)+ ;
HANDLE : '@' [a-zA-Z0-9_.-]+ ('/' [a-zA-Z0-9_.-]+)? ;
// A pattern may hold an @ after its first character: packages/@scope/ui/.
PATTERN : ~[ \t\r\n,@=#] ~[ \t\r\n,=#]* ;
ANY : . ;
