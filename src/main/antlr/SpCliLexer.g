header {
package com.talbenor.nms.server.cli;
}

/**
 * The lexer of the server CLI, read by SpCliParser. The token numbers are those of
 * SpCliLexerTokenTypes, which the parser implements: the tokens section fixes them in that
 * order. The vocabulary is exported under another name, so that the generated interface does not
 * clash with SpCliLexerTokenTypes. Whitespace (newlines included) is passed on as WS, because the
 * parser matches it; the keywords are WORDs found in the literals table, in any case.
 */
class SpCliLexer extends Lexer;

options {
	exportVocab = SpCli;
	k = 1;
	charVocabulary = '\3'..'\377';
	testLiterals = false;
	caseSensitiveLiterals = false;
}

tokens {
	DOT;
	NUMBER;
	WORD;
	NEWLINE;
	WS;
	QUOTATION;
	IP_PARAM = "-ip";
	VOL_PARAM = "-vol";
	CLI_PARAM = "-cli";
	VOLUME_KEYWORD = "volume";
	SNAPSHOT_KEYWORD = "snapshot";
	ACTIVATE_KEYWORD = "activate";
	DEACTIVATE_KEYWORD = "deactivate";
	QOS_KEYWORD = "QOS";
	QOS_ENABLE_KEYWORD = "enable";
	QOS_DISABLE_KEYWORD = "disable";
	QOS_LIMIT_KEYWORD = "limit";
}

DOT : '.' ;

NUMBER : ( '0'..'9' )+ ;

/** A parameter, a keyword or a volume name: it may not start with a digit or a dot. */
WORD
options { testLiterals = true; }
	: ~( ' ' | '\t' | '\r' | '\n' | '"' | '.' | '0'..'9' ) ( ~( ' ' | '\t' | '\r' | '\n' | '"' ) )* ;

protected
NEWLINE : '\r' | '\n' ;

WS : ( ' ' | '\t' | NEWLINE )+ ;

QUOTATION : '"' ;
