/*
 * Integer codes for the token types that SpCliParser matches and tests on lookahead. Each value is
 * also the index of that token's name in SpCliParser._tokenNames.
 */
package com.talbenor.nms.server.cli;

public interface SpCliLexerTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int DOT = 4;
	int NUMBER = 5;
	int WORD = 6;
	int NEWLINE = 7;
	int WS = 8;
	int QUOTATION = 9;
	int IP_PARAM = 10;
	int VOL_PARAM = 11;
	int CLI_PARAM = 12;
	int VOLUME_KEYWORD = 13;
	int SNAPSHOT_KEYWORD = 14;
	int ACTIVATE_KEYWORD = 15;
	int DEACTIVATE_KEYWORD = 16;
	int QOS_KEYWORD = 17;
	int QOS_ENABLE_KEYWORD = 18;
	int QOS_DISABLE_KEYWORD = 19;
	int QOS_LIMIT_KEYWORD = 20;
}
