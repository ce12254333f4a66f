/*
 * Dumps a table node as UIX script, replacing its table, column-header and row-header data with
 * values gathered by rendering a stamp once per data row. The three data attributes are kept out
 * of the generic attribute output. Indexed children and the two named header stamps go through one
 * helper, which does a binding pass, then a silent gathering pass per row, then writes the
 * collected list as a complex attribute.
 */
package oracle.cabo.ui.debug;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

class TableUIXRenderer extends UIXRenderer
{
  static private final Renderer _sInstance = new TableUIXRenderer();

  static public Renderer sharedInstance()
  {
    return _sInstance;
  }


  /**
   * Returning true for the three table data keys stops the base renderer writing them, because
   * _renderStampChild writes each one after gathering its rows.
   */
  protected boolean skipComplexAttribute(
    RenderingContext context,
    AttributeKey     key)
  {
    // We write complex attributes ourselves
    return ((key == UIConstants.TABLE_DATA_ATTR)         ||
            (key == UIConstants.COLUMN_HEADER_DATA_ATTR) ||
            (key == UIConstants.ROW_HEADER_DATA_ATTR));
  }


  protected void writeNamedChild(
    RenderingContext context,
    UINode           node,
    UINode           child,
    String           localName,
    String           namespaceURI
    ) throws IOException
  {
    if ("columnHeaderStamp".equals(localName))
      _renderStampChild(context, node, child, localName, namespaceURI, 
                        UIConstants.COLUMN_HEADER_DATA_ATTR);
    else if ("rowHeaderStamp".equals(localName))
      _renderStampChild(context, node, child, localName, namespaceURI, 
                        UIConstants.ROW_HEADER_DATA_ATTR);
    else
      super.writeNamedChild(context, node, child,
                            localName, namespaceURI);
    
  }

  /**
   * Renders a stamp child once per row of the data bound to the key,
   * gathering the bound values and writing them as a complex attribute.
   * A null localName stands for the indexed children.
   */
  private void _renderStampChild(
    RenderingContext context,
    UINode           parent,
    UINode           child,
    String           localName,
    String           namespaceURI,
    AttributeKey     key
    ) throws IOException 
  {
    DataObjectList list = 
      BeanAdapterUtils.getAdapterList(context,
                                      parent.getAttributeValue(context, key));
    // With no bound rows there is nothing to gather, so the children are written once in the
    // current mode and no complex attribute is written for this key.
    if ((list == null) || (list.getLength() == 0))
    {
      if (localName == null)
        super.writeIndexedChildren(context, parent, namespaceURI);
      else
        super.writeNamedChild(context, parent, child,
                              localName, namespaceURI);
      return;
    }

    int length = list.getLength();
    ListDataObjectList dataList = new ListDataObjectList();
    DictionaryData dict;

    // Make one pass to create all of the name bindings.
    UIXRenderer.setRenderingMode(context, 
                                 UIXRenderer.CREATE_BINDINGS_MODE);

    // The super methods are called rather than this class's overrides, because
    // writeIndexedChildren here would re-enter this helper and recurse without end.
    if (localName == null)
      super.writeIndexedChildren(context, parent, namespaceURI);
    else
      super.writeNamedChild(context, parent, child,
                            localName, namespaceURI);

    // Set the new mode
    UIXRenderer.setRenderingMode(context,
                                 UIXRenderer.GATHER_DATA_MODE);
                                 

    // The gathering passes run through a context that emits nothing, so each row only fills its
    // dictionary instead of repeating the child markup.
    NoOutputRenderingContext renderingContext = 
      new NoOutputRenderingContext(context);
    DataObject oldDataObject = context.getCurrentDataObject();

    // Each row gets a fresh dictionary, added in row order, so item i of dataList holds the values
    // bound while row i was current; three rows yield three dictionaries.
    for(int i = 0; i < length; i++)
    {
      dict = new DictionaryData();
      UIXRenderer.setGatheredDataTarget(context, dict);

      context.setCurrentDataObject(list.getItem(i));
      dataList.addItem(dict);

      // This really doesn't output anything directly.
      if (localName == null)
        super.writeIndexedChildren(renderingContext, parent, namespaceURI);
      else
        super.writeNamedChild(renderingContext, parent, child,
                              localName, namespaceURI);

    }


    // The prior data object, gather target and mode are restored before the attribute is written,
    // so later output renders as it did before this helper ran.
    context.setCurrentDataObject(oldDataObject);
    UIXRenderer.setGatheredDataTarget(context, null);

    // Switch back
    UIXRenderer.setRenderingMode(context, UIXRenderer.DEFAULT_MODE);

    writeComplexAttribute(context, key.getAttributeName(), 
                          dataList);
  }

  protected void writeIndexedChildren(
    RenderingContext context, 
    UINode           node, 
    String           namespaceURI
    ) throws IOException 
  {
    // A null child and null localName tell the helper to write the indexed children, bound to the
    // table data, instead of a named child.
    _renderStampChild(context, node, null, null, namespaceURI, 
                      UIConstants.TABLE_DATA_ATTR);
  }
  
}
