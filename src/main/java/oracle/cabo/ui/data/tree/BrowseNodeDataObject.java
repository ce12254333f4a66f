/*
 * Presents one position in a tree of data objects as the data object behind a browse menu. The
 * current location is a comma-terminated path of child indexes: the first picks the root and each
 * later one picks a child under the "nodes" key, for example "0,2,5,". On the first selectValue
 * call the path is walked to the current node, its children are split into categories (those with
 * a child list) and items, and the render flags and destination URL prefix are fixed. Later calls
 * answer the menu keys from this cached state, build breadcrumb and category lists carrying
 * browse-event destinations, and pass every other key to the current node.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

public class BrowseNodeDataObject implements DataObject, UIConstants
{
  public static final String CATEGORIES_DATA_KEY = "categoriesData";

/**
 * The key to get the items data needed to populate content pane.
 */
  public static final String ITEMS_DATA_KEY = "itemsData";


/**
 * the key to get the location information for the links in the browseMenu.
 */
  public static final String LOCATION_DATA_KEY = "locationData";

  public static final String RENDER_ITEMS_KEY= "renderItems";
  public static final String RENDER_CATEGORIES_KEY= "renderCategories";
  public static final String RENDER_CONTENT_LINK_KEY= "renderContentLink";
  public static final String RENDER_LOCATION_KEY= "renderLocation";

  public static final String CURRENT_STATE_KEY = "currentState";

  /**
   * The tree root is given directly, so the first path index is not used to select it.
   */
  public BrowseNodeDataObject(
    DataObject treeRoot,
    String currentLocation,
    String destination)
  {
    _setCurrentLocation(currentLocation);
    _setDestination(destination);
    _treeRoot = treeRoot;
  }

  public BrowseNodeDataObject(
    DataObjectList treeData,
    String currentLocation,
    String destination)
  {
    _setCurrentLocation(currentLocation);
    _setDestination(destination);
    // The first path segment selects the root from the supplied list; for "0,2," that is item 0.
    int i= _getChildIndex(1, _currentLocation);
    _treeRoot = treeData.getItem(i);
  }

  public BrowseNodeDataObject(
    DataObject[] treeData,
    String currentLocation,
    String destination)
  {
    _setCurrentLocation(currentLocation);
    _setDestination(destination);
    int i=  _getChildIndex(1, _currentLocation);
    _treeRoot = treeData[i];
  }

  public BrowseNodeDataObject(
    DataObject treeRoot,
    String currentLocation)
  {
    this(treeRoot,currentLocation,null);
  }

  public BrowseNodeDataObject(
    DataObjectList treeData,
    String currentLocation)
  {
    this(treeData,currentLocation,null);
  }

  public BrowseNodeDataObject(
    DataObject[] treeData,
    String currentLocation)
  {
    this(treeData,currentLocation,null);
  }

  /**
   * A null location means the first root with nothing chosen below it. A missing trailing comma is
   * added so every segment, including the last, ends in a comma as _getChildIndex requires; "0,2"
   * becomes "0,2,".
   */
  private final void _setCurrentLocation(String currentLocation)
  {
    // Make sure the currentLocation is not null and ends in a ","!
    if (currentLocation == null)
    {
      _currentLocation = "0,";
    }
    else if (currentLocation.charAt(currentLocation.length() - 1) != ',')
    {
      _currentLocation = currentLocation + ",";
    }
    else
      _currentLocation = currentLocation;
  }

 private final void _setDestination(String destination)
  {

    // A null destination is kept until _setStaticData, which has a context from which to fetch the
    // default URL.
    if (destination == null)
    {
      // we need to use the destination property on the context to get the
      // default url and add "?"
      _destination = null;
    }
    else
  {
    // Prepares the destination so parameters can be appended directly: "page" becomes "page?",
    // "page?a=1" becomes "page?a=1&", and "page?" is kept as is.
    int index = destination.indexOf('?');
    if (index == -1)
    {
      _destination = destination + "?";
    }
    else if ((index != (destination.length()-1)) &&
             (destination.indexOf('&') != (destination.length()-1)))
    {
      _destination = destination + "&";
    }
    else
    {
      _destination = destination;
    }
  }
  }
  private static final DataObjectList _getChildren(
      RenderingContext context,
      DataObject currData)
  {
    // The result may be null; a null list is what marks a node as an item rather than a category.
    Object nodes = currData.selectValue(context, "nodes");
    DataObjectList childList = BeanAdapterUtils.getAdapterList(context, nodes);
    return childList;
  }

  private static final Object _getParentFormName(
    RenderingContext context,
    UINode node)
  {
    UINode parentForm = BaseLafUtils.getRenderedAncestorByName(
      context,
      node,
      "http://xmlns.oracle.com/uix/ui",
      "form");
    if (parentForm != null)
    {
      return parentForm.getAttributeValue(context, NAME_ATTR);
    }
    return null;
  }

  private static final UINode _getBrowseMenu(RenderingContext context)
  {
    UINode browseMenu = null;
    if (context != null)
    {
      // Scans the context's ancestor nodes in index order and keeps the first whose local name is
      // "browseMenu"; the result is null when none matches or there is no context.
      int nAncestorCount = context.getAncestorNodeCount();
      int x = 0;
      while ((x < nAncestorCount) && (browseMenu == null))
      {
        UINode parentNode = context.getAncestorNode(x);
        if ((parentNode != null)&&
            (("browseMenu").equals(parentNode.getLocalName())))
        {
          browseMenu = parentNode;
        }
        x++;
      }
    }
    return browseMenu;
  }

private final Object _getFormName(
    RenderingContext context,
    UINode node)
  {
    if (node == null)
      return null;

    // A form name is returned only when formSubmitted is Boolean.TRUE; the node's own formName
    // comes first, then the NAME of an enclosing rendered form. A non-null result turns
    // destinations into form submissions instead of links.
    Object formSubmitted =
      node.getAttributeValue(context, FORM_SUBMITTED_ATTR);
    if (Boolean.TRUE.equals(formSubmitted))
    {
      Object formName = node.getAttributeValue(context, FORM_NAME_ATTR);
      if (formName == null)
      {
        formName = _getParentFormName(context, node);
      }
      return formName;
    }
    return null;
  }

  private static final String _getFormDrillDownDestination(
    RenderingContext context,
    Object formName,
    Object browseMenuID,
    String location,
    int index)
  {
    URLEncoder encoder = context.getURLEncoder();

    String eventKey = encoder.encodeParameter("event");
    String sourceKey = encoder.encodeParameter("source");
    String locationKey = encoder.encodeParameter("location");

    FormEncoder formEncoder = context.getFormEncoder();

    String eventFormKey =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, eventKey, "browse");

    String sourceFormKey =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, sourceKey, browseMenuID);

    String locationFormKey =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, locationKey,
      location + index);

    // Builds a javascript call that submits the form with event "browse", the menu id as source
    // and the child's path; for location "0,2," and index 3 the location value is "0,2,3".
    String eventFormFunc =
      "javascript:_submitBrowseMenu('" +
      formName +"','" +
      eventFormKey + "','" +
      sourceFormKey + "','" +
      locationFormKey + "');";

    return eventFormFunc;
  }

  private static final String _getDrillDownDestination(
    RenderingContext context,
    String destination,
    Object browseMenuID,
    String location,
    int index)
  {
    if (context != null)
    {
      URLEncoder encoder = context.getURLEncoder();

      // Appends event, source and location parameters to the destination prefix; location "0,2,"
      // with index 3 yields location=0,2,3, so the link opens that child. Without a context the
      // result is empty.
      String event = encoder.encodeParameter("event") + "="    + "browse";
      String action = encoder.encodeParameter("source") + "=" + browseMenuID;
      String locationParameter = encoder.encodeParameter("location") + "=" +
          location + index + ",";
      return destination + event + "&" + action + "&" + locationParameter;
    }
    return "";
  }

  private static final String _getFormBackTrackDestination(
    RenderingContext context,
    Object formName,
    Object browseMenuID,
    String location,
    int index)
  {

    URLEncoder encoder = context.getURLEncoder();
    String eventKey = encoder.encodeParameter("event");
    String sourceKey = encoder.encodeParameter("source");
    String locatiationKey = encoder.encodeParameter("location");

    FormEncoder formEncoder = context.getFormEncoder();
    String eventFormKey =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, eventKey, "browse");

    String sourceFormKey =
    XhtmlLafUtils.getFormEncodedParameter(formEncoder, formName, sourceKey,browseMenuID);

    // For a breadcrumb, the location value is the current path cut down to that crumb's depth.
    String locationFormKey =
      XhtmlLafUtils.getFormEncodedParameter(formEncoder,
      formName,
      locatiationKey,
      _getPathToDepth(index, location));


   String eventFormFunc =
     "javascript:_submitBrowseMenu('" +
     formName + "','" +
     eventFormKey + "','" +
     sourceFormKey + "','" +
     locationFormKey + "');";

   return eventFormFunc;
  }

private static final String _getBackTrackDestination(
    RenderingContext context,
    String destination,
    Object browseMenuID,
    String location,
    int index)
{
  if (context != null)
  {
    URLEncoder encoder = context.getURLEncoder();
    String event = encoder.encodeParameter("event") + "=" + "browse";
    String action = encoder.encodeParameter("source") + "=" + browseMenuID;
    String locationParameter = encoder.encodeParameter("location") + "=" + _getPathToDepth(index,location);
    return destination + event + "&" + action + "&" + locationParameter;

  }
  return "";
}

  /**
   * Returns the prefix of currentLocation through the comma that ends segment pathDepth; for
   * "0,2,5," depth 2 gives "0,2," and depth 1 gives "0,".
   */
  private static final String _getPathToDepth(int pathDepth, String currentLocation)
  {
    int fin = -1;
    int ini = -1;
    int i;
    for (i = 0 ; i < pathDepth ; i++)
    {
      ini = fin;
      fin = currentLocation.indexOf(',', ini+1);
    }
  return currentLocation.substring(0, fin + 1);
}

  /**
   * Returns the integer in segment level, counting from 1, or -1 when the path has fewer segments;
   * for "0,2,5," level 2 gives 2 and level 4 gives -1.
   */
  private static final int _getChildIndex(
      int level,
      String currentLocation)
  {
    int fin = -1;
    int ini = -1;
    int i;
    for (i = 0 ; i < level ; i++)
    {
      ini = fin;
      fin = currentLocation.indexOf(',', ini+1);
    }
    if (fin == -1)
    {
      return -1;
    }
    String str = currentLocation.substring(ini+1, fin);
    return Integer.parseInt(str);
  }

  private static final DataObject _getDataAtPathDepth(RenderingContext context,
                                                      DataObject rootNode,
                                                      String currentLocation,
                                                      int pathDepth)
  {
    // Depth 1 is the root itself, so the walk starts at segment 2, the index among the root's
    // children.
    int currentDepth = 2;
    int index = _getChildIndex(currentDepth, currentLocation);
    DataObject currNode = rootNode;
    DataObjectList childrenList =  _getChildren(context, currNode);
    // For "0,2,5," and depth 3 this reaches child 5 of the root's child 2; depth 4 gives null,
    // which ends the breadcrumb loop.
    while (currentDepth <= pathDepth)
    {
      if (index == -1)
      {
        currNode = null;
      }
      else
      {
        currNode = childrenList.getItem(index);
        childrenList = _getChildren(context, currNode);
      }
      currentDepth++;
      index = _getChildIndex(currentDepth, currentLocation);
    }
    return currNode;
  }


  private final DataObject _setCurrentData(RenderingContext context,
                                           DataObject rootNode)
  {
    int levels = 2;
    int index = _getChildIndex(levels, _currentLocation);
    DataObject currNode = rootNode;
    DataObjectList childrenList = _getChildren(context, currNode);

    // Follows path segments until one is missing; for "0,2,5," it visits child 2, then that node's
    // child 5, and stops at level 4.
    while (index != -1)
    {
      currNode = childrenList.getItem(index);
      childrenList = _getChildren(context, currNode);
      levels++;
      index = _getChildIndex(levels, _currentLocation);
    }

  // Levels above 2 mean at least one step below the root was taken, so the breadcrumbs are shown.
  if (levels > 2)
    _renderLocation = Boolean.TRUE;
  else
    _renderLocation = Boolean.FALSE;

    return currNode;
  }

  private static final boolean _isCategory(
    RenderingContext context,
    DataObject node)
  {
    DataObjectList childrenList = _getChildren(context, node);
    if (childrenList == null)
      return false;
    else
      return true;
  }
  private final void _setCategoriesAndItemsStaticData(
    RenderingContext context,
    DataObject currentNode)
  {
    int i;
    int childCount = -1;
    DataObjectList childrenList = _getChildren(context, currentNode);
    DataObject childNode;
    ListDataObjectList itemsList = null;

    // Both flags start false, so a node with no child list shows neither list.
    _renderCategories = Boolean.FALSE;
    _renderItems = Boolean.FALSE;
    if (childrenList == null)
      return;
    else
      childCount = childrenList.getLength();

    if (childCount > 0)
    {
      // Only items are collected here; categories are rebuilt on each request in
      // _getWrappedCategoriesData because their destinations depend on the menu found in the
      // context.
      itemsList = new ListDataObjectList(childCount);
      for (i = 0; i < childCount; i++)
      {
        childNode = childrenList.getItem(i);
        if (_isCategory(context, childNode))
        {
          _renderCategories = Boolean.TRUE;
        }
        else
        {
          itemsList.addItem(childNode);
          _renderItems = Boolean.TRUE;
        }
      }
    }
    // _itemsData is left null when the current node has no children.
    _itemsData = itemsList;
  }

private final DataObjectList _getWrappedLocationData(
    RenderingContext context,
    DataObject treeRoot)
  {
    Object browseMenuID = null;
    Object formName = null;
    // The menu id and form name come from the enclosing browseMenu at call time, so this list is
    // rebuilt on every request.
    UINode browseMenu = _getBrowseMenu(context);
    if (browseMenu != null)
    {
      browseMenuID = browseMenu.getAttributeValue(context, ID_ATTR);
      formName = _getFormName(context, browseMenu);
    }

    DataObject currNode;
    int pathDepth = 1;
    DataObject parentDO =  treeRoot;
    ListDataObjectList breadCrumbList = new ListDataObjectList();
    currNode = parentDO;
    // Adds one crumb per depth from the root down to the current node, each jumping back to the
    // path up to its depth; for "0,2,5," that gives three crumbs with locations "0,", "0,2," and
    // "0,2,5,".
    while (currNode != null)
    {
      String destination = null;
      if (formName == null)
      {
        destination = _getBackTrackDestination(
          context,
          _destination,
          browseMenuID,
          _currentLocation,
          pathDepth);
      }
      else
      {
        destination = _getFormBackTrackDestination(
          context,
          formName,
          browseMenuID,
          _currentLocation,
          pathDepth);
      }

      breadCrumbList.addItem(
        new ProxySingleAttributeDataObject(
          currNode,
          "destination",
          destination));

      pathDepth++;
      currNode = _getDataAtPathDepth(
        context,
        parentDO,
        _currentLocation,
        pathDepth);
      }
      return breadCrumbList;
  }

private final void _setStaticData(RenderingContext context)
  {
    _currData = _setCurrentData(context, _treeRoot);
    // The content link shows only when the current node has non-blank destinationText.
    Object destText = _currData.selectValue(context, "destinationText");

    if ( destText != null &&!destText.toString().trim().equals(""))
    {
      _renderContentLink = Boolean.TRUE;
    }
    else
      _renderContentLink = Boolean.FALSE;

    _setCategoriesAndItemsStaticData(context, _currData);

    // The default URL plus "?" is filled in here, once a context is available, so parameters can
    // be appended.
    if (_destination == null)
    {
      _destination = context.getURLEncoder().getDefaultURL() + "?";
    }
  }

  private final DataObjectList _getWrappedCategoriesData(
    RenderingContext context,
    DataObject currData)
  {
    DataObjectList childrenList;
    DataObject childNode;
    int i, childCount = 0;

    Object browseMenuID = null;
    Object formName = null;
    UINode browseMenu = _getBrowseMenu(context);
    if (browseMenu != null)
    {
      browseMenuID = browseMenu.getAttributeValue(context, ID_ATTR);
      formName = _getFormName(context, browseMenu);
    }

    ListDataObjectList categoryList = null;
    childrenList = _getChildren(context, currData);
    if (childrenList == null)
      return null;
    else
      childCount = childrenList.getLength();

    if (childCount > 0)
    {
      String destination;

      categoryList = new ListDataObjectList(childCount);

      // The child index i, not the position in the filtered list, goes into the path, so the
      // drill-down addresses the same child in the unfiltered "nodes" list.
      for (i = 0; i < childCount; i++)
      {
        childNode = childrenList.getItem(i);
        if (_isCategory(context, childNode))
        {
          destination = null;
          if (formName == null)
          {
            destination = _getDrillDownDestination(
              context,
              _destination,
              browseMenuID,
              _currentLocation,
              i);
          }
          else
          {
            destination = _getFormDrillDownDestination(
              context,
              formName,
              browseMenuID,
              _currentLocation,
              i);
          }
          categoryList.addItem(
            new ProxySingleAttributeDataObject(
              childNode,
              "destination",
              destination));
        }
      }
    }
    return categoryList;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    // The first call computes and caches the current node, flags and items; because _currData then
    // stays set, later changes to the tree are not re-read.
    if (_currData == null)
    {
      _setStaticData(context);
    }

    if (key.equals(LOCATION_DATA_KEY))
    {
      return _getWrappedLocationData(context, _treeRoot);
    }
    else if (key.equals(CATEGORIES_DATA_KEY))
    {
      return _getWrappedCategoriesData(context, _currData);
    }
    else if(key.equals(ITEMS_DATA_KEY))
    {
      return _itemsData;
    }
    else if (key.equals(CURRENT_STATE_KEY))
    {
      return _currentLocation;
    }
    else if(key.equals(RENDER_LOCATION_KEY))
    {
      return _renderLocation;
    }
    else if(key.equals(RENDER_CONTENT_LINK_KEY))
    {
      return _renderContentLink;
    }
    else if(key.equals(RENDER_CATEGORIES_KEY))
    {
      return _renderCategories;
    }
    else if(key.equals(RENDER_ITEMS_KEY))
    {
      return _renderItems;
    }

    // Keys other than the browse menu ones, such as text, description or destinationText, are
    // answered by the current node.
    Object result = _currData.selectValue(context, key);

    return result;
   }

  private Boolean _renderLocation;
  private Boolean _renderContentLink;
  private Boolean _renderCategories;
  private Boolean _renderItems;

  private DataObjectList _itemsData;
  private String _currentLocation;
  private DataObject _treeRoot;
  private String _destination;
  private DataObject _currData;

  /**
   * Wraps a tree node so that one key, here "destination", returns a fixed value while every other
   * key is passed to the node.
   */
  private static class ProxySingleAttributeDataObject
    implements DataObject
  {
    ProxySingleAttributeDataObject(
      DataObject delegateDataObject,
      Object singleKey,
      Object singleValue)
    {
      _dataObject = delegateDataObject;
      _selectKey = singleKey;
      _selectValue = singleValue;
    }

    public Object selectValue(RenderingContext context, Object key)
    {
      if (_selectKey.equals(key))
        return _selectValue;

      return _dataObject.selectValue(context, key);
    }

    private Object _selectValue;
    private Object _selectKey;
    private DataObject _dataObject;
  }
}
