/*
 * Builds a script node with a text string, a source string and a generatesContent flag, each
 * stored as an attribute. Only a no-argument public constructor exists, so every value comes from
 * the setters, either the instance ones or the static ones that work on any MutableUINode under
 * the same keys.
 */
package oracle.cabo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;

public class ScriptBean extends MarlinBean
{
  public ScriptBean()
  {
    super("script");
  }


  // text
  public final String getText()
  {
    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
  }

  // text
  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  // source
  public final String getSource()
  {
    return BaseWebBean.resolveString(getAttributeValue(SOURCE_ATTR));
  }

  // source
  public final void setSource(String source)
  {
    setAttributeValue(SOURCE_ATTR, source);
  }


  // generatesContent
  public final boolean isGeneratesContent()
  {
    // false is passed to resolveBoolean as the default for this flag.
    return BaseWebBean.resolveBoolean(getAttributeValue(GENERATES_CONTENT_ATTR),
                                      false);
  }

  // generatesContent
  public final void setGeneratesContent(boolean generatesContent)
  {
    // Boxed through BooleanUtils so the attribute holds an object that the getter can resolve back
    // to a primitive.
    setAttributeValue(GENERATES_CONTENT_ATTR,
                      BooleanUtils.getBoolean(generatesContent));
  }


  public static String getText(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, TEXT_ATTR));
  }

  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(TEXT_ATTR, text);
  }

  public static String getSource(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, SOURCE_ATTR));
  }

  public static void setSource(MutableUINode bean, String source)
  {
    bean.setAttributeValue(SOURCE_ATTR, source);
  }

  public static boolean isGeneratesContent(MutableUINode bean)
  {
    // Uses the same false default as the instance getter.
    return BaseWebBean.resolveBoolean(bean.getAttributeValue(null, GENERATES_CONTENT_ATTR), false);
  }

  public static void setGeneratesContent(MutableUINode bean, boolean generatesContent)
  {
    bean.setAttributeValue(GENERATES_CONTENT_ATTR, BooleanUtils.getBoolean(generatesContent));
  }


  protected ScriptBean(boolean blah,
                       String    nodeName)
  {
    // The boolean parameter is unread; subclasses use this constructor to supply their own node
    // name.
    super(nodeName);
  }
}
