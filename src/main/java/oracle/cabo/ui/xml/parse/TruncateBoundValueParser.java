/*
 * Bean parser for TruncateBoundValue, built on one shared UIBeanDef for that class so its
 * properties get binding-aware handling.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.beans.BeanParser;
import oracle.cabo.ui.data.bind.TruncateBoundValue;

/**
 * Our parser for TruncateBoundValues
 */
class TruncateBoundValueParser extends BeanParser
{
  public TruncateBoundValueParser()
  {
    super(_sUIBeanDef);
  }

  static private final UIBeanDef _sUIBeanDef = 
    new UIBeanDef(TruncateBoundValue.class.getName());
    
}
