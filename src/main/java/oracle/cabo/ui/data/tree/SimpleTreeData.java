package oracle.cabo.ui.data.tree;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

/**
 * Implementation of DataObject that manages nodes in a tree.
 * The named tree properties (text, icon, destination, etc.) are kept in
 * fields; any other property is stored in a DictionaryData.
 * Child nodes are kept in a ListDataObjectList.
 */

public class SimpleTreeData  implements DataObject
{

  /**
   * Assigns a target frame for this node's destination
   * @param value the name of a frame (e.g. "_blank", "content", etc.)
   * @see #getTargetFrame
   */
  public void setTargetFrame(String value)
  {
    _targetFrame = value;
  }

  /**
   * Returns the name of the target frame for this node's destination
   * @return the frame target
   * @see #setTargetFrame
   */
  public String getTargetFrame()
  {
    return _targetFrame;
  }

  /**
   * Assigns the node label.
   * @param value the node label. 
   * @see #getText
   */
  public void setText(String value)
  {
    _text = value;
  }


  /**
   * Returns the node label.
   * @return the node label
   * @see #setText
   */
  
  public String getText()
  {
    return _text;
  }

  /**
   * Assigns the inline icon (URI) to go between the node's expand/collapse handle and the text.
   * @param value the url of the icon
   * @see #getIcon
   */
  public void setIcon(String value)
  {
    _icon = value;
  }

  /**
   * Returns the icon URI used between this node's expand/collapse handle and the text label.
   * @return the URI of the icon file
   * @see #setIcon
   */
  public String getIcon()
  {
    return _icon;
  }
  

  /**
   * Assigns the state of the node to be selected. Whether the node actually shows up as selected
   * depends upon the renderer and whether the state information is passed to it.
   * @param value true if this node is selected.
   * @see #getSelected
   */  
  public void setSelected(boolean value)
  {
    // Stored as a Boolean so getSelected() can return null for a node whose selection was never
    // assigned.
    _selected = BooleanUtils.getBoolean(value);
  }


  /**
   * Returns whether this node is selected.
   * @return true if this node is selected.
   * @see #setSelected
   */  
  public Boolean getSelected()
  {
    return _selected;
  }

  /**
   * Assigns the default hyperlink for the node.
   * @param value the URL of the hyperlink.
   * @see #getDestination
   */
  public void setDestination(String value)
  {
    _destination = value;
  }

  /**
   * Returns the default URL hyperlink for the node.
   * @return the default URL hyperlink for the node.
   * @see #setDestination
   */
  public String getDestination()
  {
    return _destination;
  }

  /**
   * Assigns the hyperlink to allow navigation to the node, without the expand/collapse handle.
   * @param value the URL of the hyperlink.
   * @see #getDestinationText
   */  
  public void setDestinationText(String value)
  {
    _destinationText = value;
  }
  
   /**
   * Returns the hyperlink that allows navigation to the node, without the expand/collapse handle.
   * @return The URL of the hyperlink.
   * @see #setDestinationText
   */
  public String getDestinationText()
  {
    return _destinationText;
  }
  

  /**
   * Assigns whether the node is expandable.
   * @param value "no": the node is not an expandable node, with no children.
   * "collapsed": the node is collapsed, and can be expanded.
   * "expanded": the node is expanded, and can be collapsed.
   * "always": the node should always show an expanded handle.
   * @see #getExpandable
   */  
  public void setExpandable(String value)
  {
    _expandable = value;
  }

  /**
   * Returns whether this node is expandable.
   * @return "no": the node is not an expandable node, with no children.
   * "collapsed": the node is collapsed, and can be expanded.
   * "expanded": the node is expanded, and can be collapsed.
   * "always": the node should always show an expanded handle.
   * @see #setExpandable
   */  
  public String getExpandable()
  {
    return _expandable;
  }


  /**
   * Assigns the URI to load into a hidden frame when the expand/collapse handle is navigated to.
   * @param value the URI to load.
   * @see #getExpandDestination
   */  
  public void setExpandDestination(String value)
  {
    _expandDestination = value;
  }
  
  /**
   * Returns the URI to load into a hidden frame when the expand/collapse handle is navigated to. 
   * @return the URI to load.
   * @see #setExpandDestination
   */  
  public String getExpandDestination()
  {
    return _expandDestination;
  }

  /**
   * Assigns the URI to load into a hidden frame when the expand/collapse handle is navigated to.
   * @param value the URI to load.
   * @see #getCollapseDestination
   */  
  public void setCollapseDestination(String value)
  {
    _collapseDestination = value;
  }


  /**
   * Returns the URI to load into a hidden frame when the expand/collapse handle is navigated to. 
   * @return the URI to load.
   * @see #setCollapseDestination
   */  
  public String getCollapseDestination()
  {
    return _collapseDestination;
  }


  /**
   * Assigns a brief description of a node, for screenreaders along with the node's text label.
   */
  public void setDescription(String description)
  {
    _description = description;
  }

  /**
   * Returns a brief description of a node, for screenreaders along with the node's text label.
   */
  public String getDescription()
  {
    return _description;
  }

  public Object selectValue(RenderingContext context, Object key)
  {

    // Named properties are matched first, and any other key falls through to the extra dictionary.
    // A null key throws NullPointerException. "nodes" and "selected" return null until a child is
    // added or a selection is set.
    if (key.equals("collapseDestination"))
      return _collapseDestination;
    else if (key.equals("description"))
      return _description;
    else if (key.equals("destination"))
        return _destination;    
    else if (key.equals("destinationText"))
        return _destinationText;
    else if (key.equals("expandable"))
      return _expandable;
    else if (key.equals("expandDestination"))
      return _expandDestination;
    else if (key.equals("icon"))
      return _icon;
    else if (key.equals("targetFrame"))
        return _targetFrame;
    else if (key.equals("text"))
        return _text;
    else if (key.equals("nodes"))
      return _childData;
    else if (key.equals("selected"))
      return _selected;
      
    // Other keys are found only if put() stored them, since the dictionary is created on first
    // use.
    if (_nodeData != null)
      return _nodeData.selectValue(context,key);
    else
      return null;

}

  /**
   * use this version of the put() to set values of nodes in the tree
   */
  public void put(Object key, Object value)
  {

    // Named keys are cast to String (Boolean for "selected"), so a value of another type throws
    // ClassCastException. A null value clears the field.
    if (key.equals("collapseDestination"))
      _collapseDestination = (String)value;
    else if (key.equals("description"))
      _description = (String)value;
    else if (key.equals("destination"))
        _destination = (String)value;    
    else if (key.equals("destinationText"))
        _destinationText = (String)value;
    else if (key.equals("expandable"))
      _expandable = (String)value;
    else if (key.equals("expandDestination"))
      _expandDestination = (String)value;
    else if (key.equals("icon"))
      _icon = (String)value;
    else if (key.equals("targetFrame"))
      _targetFrame = (String)value;
    else if (key.equals("text"))
      _text = (String)value;
    else if (key.equals("selected"))
      _selected = (Boolean)value;
    else if (!key.equals("nodes"))
      {
        // Created lazily, so a node without extra properties carries no dictionary.
        if (_nodeData == null)
          _nodeData = new DictionaryData();

        _nodeData.put(key,value);
      }
    else       
    {   
      // "nodes" appends to the existing children rather than replacing them. A value of any other
      // type, including null, is ignored.
      if (value instanceof DataObjectList)
         addChildren((DataObjectList)value);
      else if (value instanceof DataObject[])
         addChildren((DataObject[])value);
      else if (value instanceof DataObject)
         addChild((DataObject)value); 
     
    }
 
  }
  
  /**
   * returns a tree model subnode
   */
  public DataObject getChild(int i)
  {
    // Returns null while the node has no children; otherwise the list decides how an index out of
    // range is handled.
    if (_childData == null)
      return null;
    else
      return _childData.getItem(i);  }

  /**
   * adds a new node to the tree model
   */
  public void addChild(DataObject data)
  {

    // The child list is created on the first add, so getChildren() and selectValue("nodes") return
    // null until then.
    if (_childData == null)
      _childData = new ListDataObjectList();

    _childData.addItem(data);
    
  }

  /**
   * add a list of nodes to the tree model
   */
  public void addChildren(DataObjectList nodes)
  {
    // Items are added one by one to this node's own list; the given list object itself is not
    // kept.
    for (int i=0 ; i < nodes.getLength() ; i++ )
    {
        addChild(nodes.getItem(i));
      
    }
  }
  
/**
   * add an array of nodes to the tree model
   */
  public void addChildren(DataObject[] nodes)
  {        
    // A null array throws NullPointerException.
    for (int i=0; i < nodes.length; i++)
    {
      addChild(nodes[i]);
    }
  }

/**
 * returns the model of a child node as a Dataobjectlist
 */
  public DataObjectList getChildren()
  {
      return _childData;
  }

  
  /**
   * Null until the first child is added.
   */
  private ListDataObjectList _childData;
  /**
   * Holds only keys without a dedicated field; null until put() stores one.
   */
  private DictionaryData _nodeData;

   
  // the named properties of a tree node
  private String _targetFrame;
  private String _text;
  private String _icon;
  private Boolean _selected;
  private String _destination;
  private String _destinationText;
  private String _expandable;
  private String _expandDestination;
  private String _collapseDestination;
  private String _description;

}
