/*
 * Creates a FormParameterBean named rowKey, passing false and that name to the superclass, and
 * reports the bc4j namespace; it adds no attributes of its own.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.cabo.ui.beans.form.FormParameterBean;

public class RowKeyBean extends FormParameterBean
{
  public RowKeyBean()
  {
    super(false, ROW_KEY_NAME);
  }

  public static final String ROW_KEY_NAME = "rowKey";
  public String getNamespaceURI() { return "http://xmlns.oracle.com/uix/bc4j"; }
  
  protected RowKeyBean(boolean isDerived, String name) // derivation constructor
  {
    super(false, name);
  }
  
}
