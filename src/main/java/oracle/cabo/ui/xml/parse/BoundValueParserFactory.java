/*
 * Picks the parser that builds each kind of bound value from an element's name. registerSelf must
 * run first: it registers this factory with a ParserManager for BoundValue in the UIX UI
 * namespace, then registers the mutable bound value factory on the same manager. After that,
 * getParser is consulted per element and returns a new parser on every call, so no parser instance
 * is reused across elements.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.data.BoundValue;

/**
 * NodeParserFactory for BoundValues.
 */
public class BoundValueParserFactory implements ParserFactory
{
  /**
   * One instance serves every registration, since the factory keeps no state of its own.
   */
  static public BoundValueParserFactory sharedInstance()
  {
    return _sInstance;
  }

  static private final BoundValueParserFactory _sInstance =
    new BoundValueParserFactory();



  /**
   * Called by the ParserManager to register node type parsers.
   */
  public void registerSelf(ParserManager manager)
  {
    // Ties this factory to the pair BoundValue.class plus the UIX UI namespace, the same pair that
    // lookups such as context.getParser(BoundValue.class, ...) ask for.
    manager.registerFactory(BoundValue.class, "http://xmlns.oracle.com/uix/ui", this);

    // A single registerSelf call therefore sets up both the plain and the mutable bound value
    // factories.
    MutableBoundValueParserFactory.sharedInstance().registerSelf(manager);
  }


  /**
   * Returns the NodeParser that will parse the BoundValue description
   * starting at the specified node.
   *
   * @return a new node parser set to parse the specified element;
   * unknown element names get a SimpleBoundValueParser.
   */
  public NodeParser getParser(
    ParseContext context,
    String namespace,
    String element
    )
  {
    // Only the element name is compared; the namespace argument is never examined. Matching is
    // exact and case-sensitive, so "Concat" skips every branch and reaches the fallback. The three
    // names "and", "or" and "not" share one parser type.
    if ("dataObject".equals(element))
    {
      // DataObjectBoundValue?
      return new DataObjectBoundValueParser();
    }
    else if ("concat".equals(element))
    {
      // ConcatBoundValue?
      return new ConcatBoundValueParser();
    }
    else if ("messageFormat".equals(element))
    {
      // MessageFormatBoundValue?
      return new MessageFormatBoundValueParser();
    }
    else if ("dateFormat".equals(element))
    {
      // DateFormatBoundValue?
      return new DateFormatBoundValueParser();
    }
    else if ("add".equals(element))
    {
      // AddBoundValue?
      return new AddBoundValueParser();
    }
    else if ("ancestorAttribute".equals(element))
    {
      // AncestorAttributeBoundValue?
      return new AncestorAttributeBoundValueParser();
    }
    else if ("if".equals(element))
    {
      // IfBoundValue?
      return new IfBoundValueParser();
    }
    else if ("and".equals(element) ||
             "or".equals(element)  ||
             "not".equals(element))
    {
      // Logical operations?
      return new LogicalBoundValueParser();
    }
    else if ("defaulting".equals(element))
    {
      // DefaultingBoundValue?
      return new DefaultingBoundValueParser();
    }
    else if ("comparison".equals(element))
    {
      // ComparisonBoundValue?
      return new ComparisonBoundValueParser();
    }
    else if ("format".equals(element))
    {
      // FormattingBoundValue?
      return new FormattingBoundValueParser();
    }
    else if ("parse".equals(element))
    {
      // ParsingBoundValue?
      return new ParsingBoundValueParser();
    }
    else if ("fixed".equals(element))
    {
      // FixedBoundValue?
      return new FixedBoundValueParser();
    }
    else if ("mailto".equals(element))
    {
      // MailToBoundValue?
      return new MailToBoundValueParser();
    }
    else if ("agent".equals(element))
    {
      // AgentBoundValue?
      return new AgentBoundValueParser();
    }
    else if ("truncate".equals(element))
    {
      // TruncateBoundValue?
      return new TruncateBoundValueParser();
    }
    else if ("convert".equals(element))
    {
      // ConvertBoundValue?
      return new ConvertBoundValueParser();
    }

    // Any name not listed above, including null, gets a SimpleBoundValueParser, so this method
    // never rejects an element.
    return new SimpleBoundValueParser();
  }
}
