package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.collection.FixedDelegatingAttributeMap;
import oracle.cabo.ui.collection.IndexedAttributeMap;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.RootAttributeMap;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;

public abstract class TextInputIconRenderer
      extends UINodeRenderer
      implements UIConstants
{
  public TextInputIconRenderer() 
  {
    _compositeNode = createCompositeUINode(_textField);    
  }

  @Override
  protected UINode getRenderingUINode(
    RenderingContext arc, 
    UINode           node)
  {
    // Only an editable, enabled, writable input gets the icon. Read-only, disabled, or a platform
    // without editing renders the bare text field.
    boolean fEdit = BaseLafRenderer.supportsEditing(arc) &&
      !Boolean.TRUE.equals(node.getAttributeValue(arc, READ_ONLY_ATTR)) &&
      !Boolean.TRUE.equals(node.getAttributeValue(arc, DISABLED_ATTR));

    return (fEdit) ? getCompositeNode() : getTextField();
  }
  
  /**
   * Helper method to create a the TextInputBean used with the default
   * implementation.
   */
  protected MutableUINode createTextField()
  {
    TextInputBean text = new TextInputBean();    
    AttributeMap textOverrides = createTextFieldOverrides();
    // Overrides are looked up first and anything missing falls back to the root node's attributes,
    // so the text field mirrors the composite's own attributes.
    text.setAttributeMap( 
            new FixedDelegatingAttributeMap( 
              textOverrides,
              RootAttributeMap.getAttributeMap() 
            )
          );    
            
    return text;      
  }
  
  /**
   * Helper method to create an AttributeMap so the TextInputBean
   * can be configured differently.
   * 
   * @return AttributeMap issued to configure the text field. 
   */
  protected AttributeMap createTextFieldOverrides()
  {
    AttributeMap textOverrides = new IndexedAttributeMap();
    
    // Clear the onclick handler on the text field.
    textOverrides.setAttribute( ON_CLICK_ATTR, FixedBoundValue.NULL_VALUE );
    
    return textOverrides;    
  }
  
  /**
   * Create the icon that will be placed beside the text field.
   */
  protected abstract MutableUINode createIconUINode();


  /**
   * Helper method to create the local composite structure when editing.
   */
  protected MutableUINode createCompositeUINode(UINode textField)
  {
    // The composite is built once per renderer instance and shared by every node rendered with it.
    // Per-node values reach it only through root-bound attributes.
    final AttributeKey ITEM_ID_ATTR = ID_ATTR;

    final FlowLayoutBean wrapper = new FlowLayoutBean();

    // Designate this the "sub" item, so we can reference it
    wrapper.setAttributeValue(ITEM_ID_ATTR, 
      RootAttributeBoundValue.getBoundValue(ITEM_ID_ATTR));
    // The wrapper takes the root's id, and this flag marks it as the sub item, which writes no id,
    // so the id names the input itself.
    wrapper.setAttributeValue(BaseLafUtils.SUB_ID_ATTR, Boolean.TRUE);

    // Bind the rendered attribute to the root.
    XhtmlLafUtils.setRootBoundValue(wrapper, RENDERED_ATTR);
    
    // Add the text field as the first child.
    wrapper.addIndexedChild(textField);

    // Add a spacer node.
    MutableUINode spacer = createSpacerUINode();
    
    // Subclasses may return null to drop the spacer or the icon, and the wrapper then holds fewer
    // children.
    if (spacer != null)
      wrapper.addIndexedChild(spacer);
    
    MutableUINode expando = createIconUINode();
    
    if (expando != null)
      wrapper.addIndexedChild(expando);

    return wrapper;
  }

  /**
   * Return the composite node used when editing.
   */
  protected UINode getCompositeNode()
  {
    return _compositeNode;
  }
  

  /**
   * Return the text field.
   */
  protected UINode getTextField()
  {
  
    return _textField;
  }
  
  /**
   * Simple spacer that can be overridden parents to decide spacing. Returns
   * an 8px by 1px spacer.
   */
  protected MutableUINode createSpacerUINode()
  {
    return new SpacerBean(8, 1);
  }
  
  /**
   * Get the name as transformed by RenderingContext.
   * @param context RenderingContext
   * @param node UINode
   * @return Object from context.transformName(name.toString()), or null if the node has no name
   */
  protected Object getTransformedName(
    RenderingContext context, 
    UINode           node)
  {
    // A node without a name gets null rather than a transformed empty string.
    Object name = node.getAttributeValue(context, NAME_ATTR);
    
    if (name != null)
      return context.transformName(name.toString());
    
    return null;
  }
  
  
  private UINode _compositeNode;
  /**
   * Field initializers run before the constructor body, so the text field exists by the time the
   * constructor passes it to createCompositeUINode. Subclass fields are not yet set when
   * createIconUINode and createSpacerUINode are called here.
   */
  private UINode _textField = createTextField();
}
