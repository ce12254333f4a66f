/*
 * Builds a productBranding node whose single text attribute holds either a literal string or a
 * BundleBoundValue naming a resource bundle and key; the static methods apply the same writes to
 * any MutableUINode.
 */
package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class ProductBrandingBean extends MarlinBean
{
  public ProductBrandingBean()
  {
    super("productBranding");
  }

  public ProductBrandingBean(
    String     text)
  {
    this();
    setText(text);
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

  public final void setTranslatableText(
    String bundleName,
    String bundleKey)
  {
    // Writes the same TEXT_ATTR key as setText, so whichever of the two runs last replaces the
    // other.
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, bundleKey));
  }


  static public String getText(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, TEXT_ATTR));
  }

  static public void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(TEXT_ATTR, text);
  }

  static public void setTranslatableText(
    MutableUINode bean,
    String bundleName,
    String bundleKey)
  {
    bean.setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, bundleKey));
  }





  protected ProductBrandingBean(
    boolean blah,
    String  nodeName)
  {
    // The unread boolean separates this from the public String constructor, which treats its
    // argument as the text instead.
    super(nodeName);
  }
}
