/*
 * Defines a node type with the named children "case" and "default" and no indexed children. Its
 * Parser gives each child a name for storage: a case uses its required "name" attribute, and
 * <default> uses a fixed constant. getCurrentChildName is overridden to return that name while it
 * is set. endChildElement clears it again. When setNamedChild receives the constant, it also
 * registers that child as the SwitcherBean's default case.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.SwitcherBean;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

class SwitcherUINodeType extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  public SwitcherUINodeType()
  {
    super("http://xmlns.oracle.com/uix/ui",
          new String[] 
          {
            "case",
            "default"
          },
          null,
          MarlinTypes._sDEFAULT_TYPE);
  }

  /**
   * Overridden to create our custom parser
   */
  @Override
  public NodeParser getCustomNodeParser(ParseContext context,
                                        String              namespaceURI,
                                        String              localName)
  {
    return new Parser();
  }

  @Override
  protected boolean isIndexedChildElement(String localName)
  {
    // Returns false for every name, so no child element of this type is ever taken as an indexed
    // child.
    return false;
  }


  private static class Parser extends UINodeParser
  {
    public Parser()
    {
      // Passes the shared instance, which is built by the same constructor as any other
      // SwitcherUINodeType.
      super(SwitcherUINodeType.sharedInstance());
    }

    @Override
    protected void setNamedChild(ParseContext context,
                                 BaseMutableUINode node,
                                 String name,
                                 UINode value)
    {
      super.setNamedChild(context, node, name, value);

      // Only the fixed default name triggers this, so the bean's default case names the child that
      // was just stored under that same name.
      if ((_MAGIC_DEFAULT_SWITCH_CASE).equals(name))
      {
        SwitcherBean.setDefaultCase(node,
                                    _MAGIC_DEFAULT_SWITCH_CASE);
      }
    }

    @Override
    public NodeParser startChildElement(ParseContext context,
                                        String namespaceURI,
                                        String localName,
                                        Attributes atts)
      throws SAXParseException
    {
      // This runs before _caseName is set, so the superclass still sees the plain element name.
      // The check below calls getCurrentChildName, which returns _caseName whenever it is set.
      NodeParser parser = super.startChildElement(context,
                                                  namespaceURI,
                                                  localName,
                                                  atts);

      // Magic.  Got a <default> tag.  Pretend
      // that this is a case.
      if ("default".equals(getCurrentChildName()))
      {
        // From here until endChildElement, getCurrentChildName returns the fixed name instead of
        // "default".
        _caseName = _MAGIC_DEFAULT_SWITCH_CASE;
      }
      else if ((_caseName == null) && (getCurrentChildType() == 2))
      {
        // A missing name gives null. The whole element is then handed to the ignore parser instead
        // of the parser returned by the superclass.
        _caseName = getRequiredAttribute(context, atts, "name");
        if (_caseName == null)
          return getIgnoreParser();
      }

      return parser;
    }

    @Override
    public void endChildElement(ParseContext context,
                                String namespaceURI,
                                String localName)
    {
      super.endChildElement(context, namespaceURI, localName);

      // Without this reset, the next child would keep the previous case name instead of its own.
      _caseName = null;
    }

    @Override
    protected String getCurrentChildName()
    {
      if (_caseName != null)
        return _caseName;

      return super.getCurrentChildName();
    }

    private String _caseName;
  }

  /**
   * One fixed name, used both when <default> is named in startChildElement and when it is checked
   * in setNamedChild.
   */
  private static final String _MAGIC_DEFAULT_SWITCH_CASE = "\ndefault";
  private static final UINodeType _sInstance =
    new SwitcherUINodeType();
}
