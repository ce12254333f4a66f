package oracle.cabo.ui.xml.parse;

import java.util.Dictionary;

import oracle.cabo.share.xml.ParseContext;

public class UINodeParserFactory extends AbstractUINodeParserFactory
{
  /**
   * This is the registered factory to parse UI content with namespace
   * of "http://xmlns.oracle.com/uix/ui".
   */
  static public UINodeParserFactory getMarlinFactory()
  {
    return _sMarlinFactory;
  }

  /**
   * This is the registered factory to parse UI content with namespace
   * of "http://www.w3.org/TR/REC-html40".
   */
  static public UINodeParserFactory getHTMLFactory()
  {
    return _sHTMLFactory;
  }

  /**
   * Creates a lenient UINodeParserFactory for a specified namespace.
   * @param namespace The namespace to handle.
   * @param defaultType The default UINodeType to use.
   * @param types A Dictionary which maps element names to UINodeTypes.
   */
  public UINodeParserFactory(
    String namespace, 
    UINodeType defaultType, 
    Dictionary types)
  {
    this(namespace, defaultType, types, true);
  }

  /**
   * Creates a UINodeParserFactory for a specified namespace;
   * isLenient is reported by isLenient().
   */
  public UINodeParserFactory(
    String namespace, 
    UINodeType defaultType, 
    Dictionary types,
    boolean isLenient)
  {
    super(namespace);
     
    _types = types;
    _defaultType = defaultType;
    _isLenient = isLenient;
  }

  @Override
  protected UINodeType getUINodeTypeImpl(ParseContext context, 
                                         String namespace, String type)
  {
    // Lookup order is the table first, then _defaultType. With a null table every element gets
    // _defaultType, which may itself be null.
    UINodeType uiType = null;
    if (_types != null)
      uiType = (UINodeType) _types.get(type);
    if (uiType == null)
      uiType = _defaultType;
    return uiType;
  }

  @Override
  protected boolean isLenient()
  {
    return _isLenient;
  }


  /**
   * Starts from the Marlin dictionary and then adds or overrides entries. Later puts replace
   * earlier ones with the same key.
   */
  static private Dictionary _createMarlinTypeTable()
  {
    Dictionary m = MarlinTypes.getTypeDictionary();
    
    m.put("switcher", SwitcherUINodeType.sharedInstance());
    m.put("boundText", BoundTextUINodeType.sharedInstance());
    m.put("include", IncludeUINodeType.sharedInstance());
    m.put("rootChild", RootChildUINodeType.sharedInstance());
    m.put("browseMenu", BrowseMenuUINodeType.sharedInstance());
    m.put("rawText", RawTextUINodeType.sharedInstance());
    // Wrap the Marlin "processing" type in a ProcessingUINodeType
    m.put("processing", 
          new ProcessingUINodeType((UINodeType) m.get("processing")));
          
    m.put("page", PageUINodeType.sharedInstance());
    m.put("verbose", BaseUINodeType.getDefaultUINodeType());
    m.put("verboseNote", BaseUINodeType.getDefaultUINodeType());
    
    return m;
  }
  
  private static UINodeParserFactory _sMarlinFactory; 
  private static UINodeParserFactory _sHTMLFactory; 

  static
  {
    Dictionary marlinTable = _createMarlinTypeTable();
    // The Marlin factory has no default type and is not lenient, so an element missing from the
    // table resolves to null. The HTML factory maps every element to HTMLUINodeType and stays
    // lenient.
    _sMarlinFactory = new UINodeParserFactory("http://xmlns.oracle.com/uix/ui", 
                                              null, 
                                              marlinTable, 
                                              false);
    _sHTMLFactory = 
      new UINodeParserFactory("http://www.w3.org/TR/REC-html40", 
                              HTMLUINodeType.sharedInstance(), 
                              null);
  }
  
  
  private final Dictionary _types;
  private final UINodeType _defaultType;
  private final boolean _isLenient;
}
