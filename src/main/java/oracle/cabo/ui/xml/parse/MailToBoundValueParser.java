/*
 * Parses a mailTo element as a bean. The bean definition is built once from the MailToBoundValue
 * class name and shared by every parser instance.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.beans.BeanParser;
import oracle.cabo.ui.data.bind.MailToBoundValue;

/**
 * BoundValueParser for &lt;mailTo&gt; element.
 */
 class MailToBoundValueParser
  extends BeanParser
{
  public MailToBoundValueParser()
  {
    super(_sUIBeanDef); 
  }

  private static final UIBeanDef _sUIBeanDef =
    new UIBeanDef(MailToBoundValue.class.getName());
    
}
