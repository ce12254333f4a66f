/*
 * Builds a rawText node carrying four string attributes: preText, text, postText and betweenText.
 * The constructors call this() first to fix the node name, then fill either text alone or preText,
 * text and postText; betweenText is set only through its setters. Each attribute has instance
 * accessors and matching static accessors that read or write the same key on any MutableUINode,
 * with the static getters passing null as the first argument of getAttributeValue.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;

public class RawTextBean extends MarlinBean
{
  public RawTextBean()
  {
    super("rawText");
  }

  public RawTextBean(
    String     text)
  {
    this();
    setText(text);
  }

  public RawTextBean(
    String     preText,
    String     text,
    String     postText)
  {
    // Setters run in the order pre, main, post; each writes a separate key, so the order does not
    // change the stored values.
    this();
    setPreText(preText);
    setText(text);
    setPostText(postText);
  }

  // preText
  public final String getPreText()
  {
    return BaseWebBean.resolveString(getAttributeValue(PRE_TEXT_ATTR));
  }

  // preText
  public final void setPreText(String preText)
  {
    setAttributeValue(PRE_TEXT_ATTR, preText);
  }


  // postText
  public final String getPostText()
  {
    return BaseWebBean.resolveString(getAttributeValue(POST_TEXT_ATTR));
  }

  // postText
  public final void setPostText(String postText)
  {
    setAttributeValue(POST_TEXT_ATTR, postText);
  }


  // betweenText
  public final String getBetweenText()
  {
    // betweenText has no constructor parameter; a value appears only after setBetweenText or its
    // static twin.
    return BaseWebBean.resolveString(getAttributeValue(BETWEEN_TEXT_ATTR));
  }

  // betweenText
  public final void setBetweenText(String betweenText)
  {
    setAttributeValue(BETWEEN_TEXT_ATTR, betweenText);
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


  public static String getPreText(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, PRE_TEXT_ATTR));
  }

  public static void setPreText(MutableUINode bean, String preText)
  {
    bean.setAttributeValue(PRE_TEXT_ATTR, preText);
  }

  public static String getPostText(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, POST_TEXT_ATTR));
  }

  public static void setPostText(MutableUINode bean, String postText)
  {
    bean.setAttributeValue(POST_TEXT_ATTR, postText);
  }

  public static String getBetweenText(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, BETWEEN_TEXT_ATTR));
  }

  public static void setBetweenText(MutableUINode bean, String betweenText)
  {
    bean.setAttributeValue(BETWEEN_TEXT_ATTR, betweenText);
  }

  public static String getText(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, TEXT_ATTR));
  }

  public static void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(TEXT_ATTR, text);
  }

  protected RawTextBean(boolean blah,
                    String    nodeName)
  {
    // The boolean is unread; it keeps this signature distinct from the single-String constructor,
    // which stores its argument as text rather than as the node name.
    super(nodeName);
  }
}
