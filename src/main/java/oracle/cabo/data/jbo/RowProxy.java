/*
 * Forwards the Row operations it implements to a row that the subclass supplies through getRow,
 * which is fetched again on each call. When getRow yields null, the read methods return neutral
 * values (null, false, 0 or -1). In that case the write, validate, lock, refresh, remove and
 * readXML calls do nothing, so a proxy with no row underneath acts as an empty row rather than
 * throwing.
 */
package oracle.cabo.data.jbo;

import com.sun.java.util.collections.HashMap;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.StructureDef;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class RowProxy implements Row {
  public Key getKey() {
    // The row is held in a local variable so that the null check and the forwarded call use the
    // same row, even if getRow would return a different one on a later call.
    Row row = getRow();
    return (row != null) ? row.getKey() : null;
  }
  
  public StructureDef getStructureDef() {
    Row row = getRow();
    return (row != null) ? row.getStructureDef() : null;
  }
  
  public void validate() {
    Row row = getRow();
    if (row != null)
      row.validate();
  }
  
  public void lock() {
    Row row = getRow();
    if (row != null)
      row.lock();
  }
  
  public void refresh(int refreshType) {
    Row row = getRow();
    if (row != null)
      row.refresh(refreshType);
  }
  
  public void remove() {
    Row row = getRow();
    if (row != null)
      row.remove();
  }
  
  public boolean isAttributeUpdateable(int attributeIndex) {
    Row row = getRow();
    // Without a row, no attribute is reported as updateable.
    return (row != null) ? row.isAttributeUpdateable(attributeIndex) : false;
  }
  
  public Object getAttribute(int attributeIndex) {
    Row row = getRow();
    return (row != null) ? row.getAttribute(attributeIndex) : null;
  }
  
  public Object getAttribute(String attributeName) {
    Row row = getRow();
    return (row != null) ? row.getAttribute(attributeName) : null;
  }
  
  public void setAttribute(int attributeIndex, Object attributeValue) {
    Row row = getRow();
    if (row != null)
      row.setAttribute(attributeIndex, attributeValue);
  }
  
  public void setAttribute(String attributeName, Object attributeValue) {
    Row row = getRow();
    if (row != null)
      row.setAttribute(attributeName, attributeValue);
  }
  
  public int getAttributeCount() {
    Row row = getRow();
    // Zero attributes without a row, so loops over getAttributeCount do not run.
    return (row != null) ? row.getAttributeCount() : 0;
  }
  
  public int getAttributeIndexOf(String attributeName) {
    Row row = getRow();
    // Returns -1 when there is no row, so callers that treat a negative index as "no such
    // attribute" get that answer.
    return (row != null) ? row.getAttributeIndexOf(attributeName) : -1;
  }
  
  public Node writeXML(int detailLevel, long flags) {
    Row row = getRow();
    return (row != null) ? row.writeXML(detailLevel, flags) : null;
  }
  
  public Node writeXML(int detailLevel, long flags, XSLStylesheet sheet) {
    Row row = getRow();
    return (row != null) ? row.writeXML(detailLevel, flags, sheet) : null;
  }
  
  public void readXML(Element element, int errorLevel) {
    Row row = getRow();
    if (row != null)
      row.readXML(element, errorLevel);
  }
  
  public void readXML(Element element, int errorLevel, XSLStylesheet sheet) {
    Row row = getRow();
    if (row != null)
      row.readXML(element, errorLevel, sheet);
  }
  
  public Node writeXML(long flags, HashMap options) {
    Row row = getRow();
    return (row != null) ? row.writeXML(flags, options) : null;
  }
  
  public Node writeXML(long flags, HashMap options, XSLStylesheet sheet) {
    Row row = getRow();
    return (row != null) ? row.writeXML(flags, options, sheet) : null;
  }
  
  /**
   * Supplies the row to delegate to. It is called once per forwarded operation, may return null,
   * and may return different rows over time.
   */
  protected abstract Row getRow();
}
