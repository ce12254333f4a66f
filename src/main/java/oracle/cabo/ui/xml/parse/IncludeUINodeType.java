/*
 * Node type for the include element in the ui namespace, used through its shared instance. Only
 * the node attribute is converted: its text names an include, which is parsed into a UINode. Every
 * other attribute converts to null.
 */
package oracle.cabo.ui.xml.parse;

import java.io.IOException;

import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseErrorUtils;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

import org.xml.sax.SAXException;

/**
 * UINodeType for the <include> element.
 * 
 */
class IncludeUINodeType
  extends BaseUINodeType
{
  public static UINodeType sharedInstance()
  {
    return _sInstance;
  }

  //Only the node attribute is converted; it is parsed as an include
  @Override
  public Object convertAttributeValue(
    ParseContext  context,
    AttributeKey  key,
    String        text)
  {
    if (key == UIConstants.NODE_ATTR)
    {
      Object o = null;

      try 
      {
        // UINode is passed as the result type that the include must parse to.
        return XMLUtils.parseInclude(context, text, UINode.class);
      }
      catch (IOException | SAXException e)
      {
        // I/O and SAX failures are logged against the parse context rather than thrown, and the
        // attribute then converts to null.
        ParseErrorUtils.log(context, 
                            "Failed to parse " + text,
                            e,
                            1);

        return null;
      }
    }
    
    return null;
  }

  /**
   * Create an IncludeUINodeType for the ui namespace.
   */
  private IncludeUINodeType()
  {
    super("http://xmlns.oracle.com/uix/ui", null, null,
          getDefaultUINodeType());
  }

  private static final UINodeType _sInstance =
    new IncludeUINodeType();
}
