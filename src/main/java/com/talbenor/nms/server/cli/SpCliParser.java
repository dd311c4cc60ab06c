/*
 * Parses one CLI command line from a token stream into a CliCommand and builds an AST as it goes.
 * cliCommand() is the entry rule: it matches the -ip section, the -cli marker, then either a
 * volume snapshot command or a QOS command, then EOF, calling the other rule methods by recursive
 * descent with one token of lookahead. The sub-rules record what they match in shared fields
 * (command type, IP, volume name, limit), and cliCommand copies them into result only after EOF is
 * matched. Each rule catches its own RecognitionException, reports it and skips tokens to a
 * recovery set, so the caller keeps parsing after an error. Callers construct the parser, call
 * cliCommand() once, then read getResult().
 */
package com.talbenor.nms.server.cli;

import antlr.ASTFactory;
import antlr.ASTPair;
import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.AST;
import antlr.collections.impl.BitSet;

import com.talbenor.util.NetUtil;

/**
 * One instance holds the state of one parse. result and the my* fields are written by the rule
 * methods and are not reset anywhere, so a second cliCommand() call on the same instance would add
 * to the same CliCommand.
 */
public class SpCliParser extends LLkParser       implements SpCliLexerTokenTypes
 {

    //  the resulting command
    private CliCommand result = new CliCommand( CliCommand.CliCommandType.UNKNOWN_TYPE_COMMAND, null );
    //  the type of the current command
    private CliCommand.CliCommandType myType = null;
    //  the volume name from the command
    private String myVolName = null;
    //  the ip address of this command
    private String myIp = null;
    //  the limit as specified in the command
    private String myLimit = null;

    /**
     * Gets the result of the parsing. That means the resulting
     * command.
     * @return the result
     */
    public CliCommand getResult()
    {
        // Returns the same object the rules fill in, so it holds parsed values only after
        // cliCommand() has returned. It keeps type UNKNOWN_TYPE_COMMAND and a null IP when no
        // command type was recognised.
        return result;
    }

/**
 * k is the number of lookahead tokens. The public constructors pass 1, which is all the rules need
 * because they only ever test LA(1).
 */
protected SpCliParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
  // This must run before the factory is created, because the factory is given the map that this
  // call sets.
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public SpCliParser(TokenBuffer tokenBuf) {
  this(tokenBuf,1);
}

protected SpCliParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

public SpCliParser(TokenStream lexer) {
  this(lexer,1);
}

/**
 * Shares input state with another parser, so both read from the same token position.
 */
public SpCliParser(ParserSharedInputState state) {
  super(state,1);
  tokenNames = _tokenNames;
  buildTokenTypeASTClassMap();
  astFactory = new ASTFactory(getTokenTypeToASTClassMap());
}

	/**
	 * The order is: optional WS, the ip section, optional WS, -cli, optional WS, a volume or QOS
	 * command chosen by the next token, optional WS, then EOF. Every matched token, whitespace
	 * included, is added to the tree.
	 */
	public final void cliCommand() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST cliCommand_AST = null;
		
		try {      // for error handling
			{
			_loop12:
			do {
				// Loops while the lookahead is WS. Each WS becomes a tree node before match
				// consumes it, and any other token ends the loop without being consumed.
				if ((LA(1)==WS)) {
					AST tmp1_AST = null;
					tmp1_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp1_AST);
					match(WS);
				}
				else {
					break _loop12;
				}
				
			} while (true);
			}
			ipSection();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop14:
			do {
				if ((LA(1)==WS)) {
					AST tmp2_AST = null;
					tmp2_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp2_AST);
					match(WS);
				}
				else {
					break _loop14;
				}
				
			} while (true);
			}
			AST tmp3_AST = null;
			tmp3_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp3_AST);
			match(CLI_PARAM);
			{
			_loop16:
			do {
				if ((LA(1)==WS)) {
					AST tmp4_AST = null;
					tmp4_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp4_AST);
					match(WS);
				}
				else {
					break _loop16;
				}
				
			} while (true);
			}
			{
			// One token picks the branch: volume leads to the snapshot commands and QOS to the QOS
			// commands. Anything else throws, which jumps straight to the catch below, so no
			// parameters are added.
			switch ( LA(1)) {
			case VOLUME_KEYWORD:
			{
				volumeCommand();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			case QOS_KEYWORD:
			{
				qosCommand();
				astFactory.addASTChild(currentAST, returnAST);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			_loop18:
			do {
				if ((LA(1)==WS)) {
					AST tmp5_AST = null;
					tmp5_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp5_AST);
					match(WS);
				}
				else {
					break _loop18;
				}
				
			} while (true);
			}
			// Requiring EOF makes trailing text fail the parse instead of being ignored. A throw
			// here also skips the result-building step below.
			match(EOF);

			      // Type and IP are copied only when a sub-rule recognised the command; otherwise
			      // result keeps UNKNOWN_TYPE_COMMAND and a null IP. The two parameters below are
			      // added either way, so a QOS command gets a null VOLUME value, and an
			      // unrecognised command gets a null COMMAND_TYPE value.
			      if(myType != null)
			      {
			          result.setType(myType);
			          result.setIp(myIp);
			      }
			      result.addParameter( new CliCommandParameter( CliCommandParameterType.VOLUME, myVolName ) );
			      result.addParameter( new CliCommandParameter( CliCommandParameterType.COMMAND_TYPE, myType ) );
			
			cliCommand_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			// The error is reported, then recover skips tokens until one in _tokenSet_0 appears.
			// cliCommand_AST was never assigned, so returnAST ends up null.
			reportError(ex);
			recover(ex,_tokenSet_0);
		}
		returnAST = cliCommand_AST;
	}
	
	/**
	 * Matches -ip, optional WS and the dotted address. The address is checked and stored inside
	 * ip(), not here.
	 */
	public final void ipSection() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ipSection_AST = null;
		
		try {      // for error handling
			AST tmp6_AST = null;
			tmp6_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp6_AST);
			match(IP_PARAM);
			{
			_loop21:
			do {
				if ((LA(1)==WS)) {
					AST tmp7_AST = null;
					tmp7_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp7_AST);
					match(WS);
				}
				else {
					break _loop21;
				}
				
			} while (true);
			}
			ip();
			astFactory.addASTChild(currentAST, returnAST);
			ipSection_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_1);
		}
		returnAST = ipSection_AST;
	}
	
	/**
	 * Matches volume and optional WS, then hands off to snapshotCommand. Its sub-rules set myType
	 * and myVolName.
	 */
	public final void volumeCommand() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST volumeCommand_AST = null;
		
		try {      // for error handling
			AST tmp8_AST = null;
			tmp8_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp8_AST);
			match(VOLUME_KEYWORD);
			{
			_loop38:
			do {
				if ((LA(1)==WS)) {
					AST tmp9_AST = null;
					tmp9_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp9_AST);
					match(WS);
				}
				else {
					break _loop38;
				}
				
			} while (true);
			}
			snapshotCommand();
			astFactory.addASTChild(currentAST, returnAST);
			volumeCommand_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_2);
		}
		returnAST = volumeCommand_AST;
	}
	
	/**
	 * Matches QOS and optional WS, then one of enable, disable or limit.
	 */
	public final void qosCommand() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST qosCommand_AST = null;
		
		try {      // for error handling
			AST tmp10_AST = null;
			tmp10_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp10_AST);
			match(QOS_KEYWORD);
			{
			_loop26:
			do {
				if ((LA(1)==WS)) {
					AST tmp11_AST = null;
					tmp11_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp11_AST);
					match(WS);
				}
				else {
					break _loop26;
				}
				
			} while (true);
			}
			qosSpecificCommand();
			astFactory.addASTChild(currentAST, returnAST);
			qosCommand_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_2);
		}
		returnAST = qosCommand_AST;
	}
	
	/**
	 * Matches exactly four NUMBER tokens separated by three DOT tokens, with no WS allowed between
	 * them.
	 */
	public final void ip() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST ip_AST = null;
		
		try {      // for error handling
			AST tmp12_AST = null;
			tmp12_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp12_AST);
			match(NUMBER);
			AST tmp13_AST = null;
			tmp13_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp13_AST);
			match(DOT);
			AST tmp14_AST = null;
			tmp14_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp14_AST);
			match(NUMBER);
			AST tmp15_AST = null;
			tmp15_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp15_AST);
			match(DOT);
			AST tmp16_AST = null;
			tmp16_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp16_AST);
			match(NUMBER);
			AST tmp17_AST = null;
			tmp17_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp17_AST);
			match(DOT);
			AST tmp18_AST = null;
			tmp18_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp18_AST);
			match(NUMBER);
			ip_AST = (AST)currentAST.root;

			// Joins the text of the root node and each of its following siblings into one string,
			// with nothing inserted between the pieces.
			if(ip_AST != null)
			{
			     StringBuilder ipStr = new StringBuilder();
			     AST curAST = ip_AST;
			     while( curAST != null )
			     {
			        ipStr.append( curAST.getText() );
			     	curAST = curAST.getNextSibling();
			     }
			     
			     String ipString = ipStr.toString();
			     // myIp is set only when NetUtil accepts the string. Otherwise it keeps its
			     // earlier value, null on a first parse, and cliCommand later passes that value to
			     // setIp.
			     if( NetUtil.isNetworkIpValid( ipString ) )
			     {
			        myIp = ipString;
			     }
			}
			
			ip_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_1);
		}
		returnAST = ip_AST;
	}
	
	/**
	 * enable and disable only set myType, while limit also reads a NUMBER and records it as a
	 * parameter.
	 */
	public final void qosSpecificCommand() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST qosSpecificCommand_AST = null;
		
		try {      // for error handling
			// The outer switch groups enable and disable so the inner switch can pick between
			// them. Any other token throws and ends in the catch with no type set.
			switch ( LA(1)) {
			case QOS_ENABLE_KEYWORD:
			case QOS_DISABLE_KEYWORD:
			{
				{
				switch ( LA(1)) {
				case QOS_ENABLE_KEYWORD:
				{
					AST tmp19_AST = null;
					tmp19_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp19_AST);
					match(QOS_ENABLE_KEYWORD);
					     myType = CliCommand.CliCommandType.QOS_ENABLE_COMMNAD;
					break;
				}
				case QOS_DISABLE_KEYWORD:
				{
					AST tmp20_AST = null;
					tmp20_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp20_AST);
					match(QOS_DISABLE_KEYWORD);
					     myType = CliCommand.CliCommandType.QOS_DISABLE_COMMNAD;
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				qosSpecificCommand_AST = (AST)currentAST.root;
				break;
			}
			case QOS_LIMIT_KEYWORD:
			{
				AST tmp21_AST = null;
				tmp21_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp21_AST);
				match(QOS_LIMIT_KEYWORD);
				{
				_loop32:
				do {
					if ((LA(1)==WS)) {
						AST tmp22_AST = null;
						tmp22_AST = astFactory.create(LT(1));
						astFactory.addASTChild(currentAST, tmp22_AST);
						match(WS);
					}
					else {
						break _loop32;
					}
					
				} while (true);
				}
				limit();
				astFactory.addASTChild(currentAST, returnAST);

				   // For input ending in QOS limit 100, limit() sets myLimit to "100", so a
				   // QOS_LIMIT parameter with value "100" is added here. It is added ahead of the
				   // parameters cliCommand adds, and it stays even if the later EOF match fails.
				   // If limit() itself failed, myLimit is null on a first parse, yet the parameter
				   // is still added.
				   myType = CliCommand.CliCommandType.QOS_LIMIT_COMMNAD;
				   result.addParameter( new CliCommandParameter( CliCommandParameterType.QOS_LIMIT, myLimit ) );
				
				qosSpecificCommand_AST = (AST)currentAST.root;
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_2);
		}
		returnAST = qosSpecificCommand_AST;
	}
	
	/**
	 * Matches a single NUMBER and keeps its text as a string in myLimit. The value is not
	 * converted to a number or range-checked.
	 */
	public final void limit() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST limit_AST = null;
		
		try {      // for error handling
			AST tmp23_AST = null;
			tmp23_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp23_AST);
			match(NUMBER);
			limit_AST = (AST)currentAST.root;

			if( limit_AST!= null )
			{
			    myLimit = limit_AST.getText();
			}
			
			limit_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_2);
		}
		returnAST = limit_AST;
	}
	
	/**
	 * Matches snapshot with activate or deactivate, then optional WS, -vol, optional WS and the
	 * volume name.
	 */
	public final void snapshotCommand() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST snapshotCommand_AST = null;
		
		try {      // for error handling
			snapshotCommandName();
			astFactory.addASTChild(currentAST, returnAST);
			{
			_loop41:
			do {
				if ((LA(1)==WS)) {
					AST tmp24_AST = null;
					tmp24_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp24_AST);
					match(WS);
				}
				else {
					break _loop41;
				}
				
			} while (true);
			}
			AST tmp25_AST = null;
			tmp25_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp25_AST);
			match(VOL_PARAM);
			{
			_loop43:
			do {
				if ((LA(1)==WS)) {
					AST tmp26_AST = null;
					tmp26_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp26_AST);
					match(WS);
				}
				else {
					break _loop43;
				}
				
			} while (true);
			}
			volName();
			astFactory.addASTChild(currentAST, returnAST);
			snapshotCommand_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_2);
		}
		returnAST = snapshotCommand_AST;
	}
	
	/**
	 * Matches snapshot, optional WS, then activate or deactivate, and sets myType to the matching
	 * snapshot command type.
	 */
	public final void snapshotCommandName() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST snapshotCommandName_AST = null;
		
		try {      // for error handling
			AST tmp27_AST = null;
			tmp27_AST = astFactory.create(LT(1));
			astFactory.addASTChild(currentAST, tmp27_AST);
			match(SNAPSHOT_KEYWORD);
			{
			_loop35:
			do {
				if ((LA(1)==WS)) {
					AST tmp28_AST = null;
					tmp28_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp28_AST);
					match(WS);
				}
				else {
					break _loop35;
				}
				
			} while (true);
			}
			{
			switch ( LA(1)) {
			case ACTIVATE_KEYWORD:
			{
				AST tmp29_AST = null;
				tmp29_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp29_AST);
				match(ACTIVATE_KEYWORD);

				    myType = CliCommand.CliCommandType.SNAPSHOT_ACTIVATE_COMMNAD;
				
				break;
			}
			case DEACTIVATE_KEYWORD:
			{
				AST tmp30_AST = null;
				tmp30_AST = astFactory.create(LT(1));
				astFactory.addASTChild(currentAST, tmp30_AST);
				match(DEACTIVATE_KEYWORD);

				    myType = CliCommand.CliCommandType.SNAPSHOT_DEACTIVATE_COMMNAD;
				
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			snapshotCommandName_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			// This rule recovers to its own set, _tokenSet_3, because different tokens can follow
			// it inside snapshotCommand than follow the other rules.
			recover(ex,_tokenSet_3);
		}
		returnAST = snapshotCommandName_AST;
	}
	
	/**
	 * Wraps text() and stores the text of the root node of the subtree it returns in myVolName.
	 * When text() fails, that root is null and myVolName is left unchanged.
	 */
	public final void volName() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST volName_AST = null;
		
		try {      // for error handling
			text();
			astFactory.addASTChild(currentAST, returnAST);
			volName_AST = (AST)currentAST.root;

			if( volName_AST != null )
			{
			    myVolName = volName_AST.getText();    
			}
			
			volName_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_2);
		}
		returnAST = volName_AST;
	}
	
	/**
	 * Matches one or more consecutive WORD tokens with no WS between them. For -vol a b, this
	 * stops at the WS after a, and cliCommand then fails on b because it expects EOF.
	 */
	public final void text() throws RecognitionException, TokenStreamException {
		
		returnAST = null;
		ASTPair currentAST = new ASTPair();
		AST text_AST = null;
		
		try {      // for error handling
			                  int wordCount = 0;        
			{
			_loop46:
			do {
				if ((LA(1)==WORD)) {
					AST tmp31_AST = null;
					tmp31_AST = astFactory.create(LT(1));
					astFactory.addASTChild(currentAST, tmp31_AST);
					match(WORD);
					             wordCount++;          
				}
				else {
					break _loop46;
				}
				
			} while (true);
			}
			// wordCount enforces the one-or-more rule. With zero WORD tokens this throws, the
			// catch reports it and text_AST stays null, so volName records no name.
			if ( !( wordCount >= 1 )) throw new NoViableAltException(LT(1), getFilename());
			text_AST = (AST)currentAST.root;
		}
		catch (RecognitionException ex) {
			reportError(ex);
			recover(ex,_tokenSet_2);
		}
		returnAST = text_AST;
	}
	
	
	/**
	 * Indexed by token type, so entry 10 is the -ip keyword, matching IP_PARAM = 10. Quoted
	 * entries are literal keywords and the rest are token names; these strings are used when
	 * reporting errors.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"DOT",
		"NUMBER",
		"WORD",
		"NEWLINE",
		"WS",
		"QUOTATION",
		"\"-ip\"",
		"\"-vol\"",
		"\"-cli\"",
		"\"volume\"",
		"\"snapshot\"",
		"\"activate\"",
		"\"deactivate\"",
		"\"QOS\"",
		"\"enable\"",
		"\"disable\"",
		"\"limit\""
	};
	
/**
 * Leaves the map null, so no token type is bound to its own AST node class.
 */
protected void buildTokenTypeASTClassMap() {
  tokenTypeToASTClassMap=null;
};
	
	/**
	 * Each long is a 64-bit mask in which a set bit n means token type n belongs to the set.
	 * recover() skips input until the lookahead is in the set passed to it.
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 2L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 4352L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 258L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	private static final long[] mk_tokenSet_3() {
		long[] data = { 2304L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_3 = new BitSet(mk_tokenSet_3());
	
	}
