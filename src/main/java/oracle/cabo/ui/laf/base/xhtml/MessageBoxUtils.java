package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

/**
 * This class currently contains the logic to work out how the MessageBox needs
 * to render, based on whether it is using automatic mode or not.
 */
public class MessageBoxUtils implements UIConstants
{
  /**
   * The type constants are never read in this class; messageType values flow through as strings.
   */
  private static final int _sINFORMATION_TYPE = 0;
  private static final int _sWARNING_TYPE     = 1;
  private static final int _sERROR_TYPE       = 2;
  private static final int _sCONFIRMATION_TYPE= 3;

  /**
   * 
   * @param context
   * @param node
   * @return The messageData object associated with this MessageBox, accessed
   *         via the message-data-ref attribute, or else via the data-name
   *         and data-namespace attributes (using defaults if they are missing).
   *         Or null if no messageData object is found.
   */
  public static DataObject sGetMessageData(
    RenderingContext   context,
    UINode             node
    )
  {
    // Get the dataObject specified in the message-data-ref attr, if present
    // otherwise fall back to the intrinsic message via data-name and
    // data-namespace attributes
    //
    DataObject dataObject = (DataObject)
       node.getAttributeValue(context, MESSAGE_DATA_ATTR);
    
    // An explicit message-data reference wins outright; the data-name and data-namespace
    // attributes are then not consulted.
    if (dataObject != null)
    {
      return dataObject;
    }
    
    String dataNamespace =
      (String)node.getAttributeValue(context, DATA_NAMESPACE_ATTR);
    if (dataNamespace == null)
    {
      // Each of namespace and name falls back independently, so setting only one still resolves
      // against the other's default.
      dataNamespace = "http://xmlns.oracle.com/uix/ui";
    }
    String dataName =
      (String)node.getAttributeValue(context, DATA_NAME_ATTR);
    if (dataName == null)
    {
      dataName = "messageData";
    }

    // May return null when the rendering context has no data object under that namespace and name.
    return context.getDataObject(dataNamespace, dataName);
  }

  /**
   * 
   * @param context
   * @param node
   * @param messageData
   * @return The dataObjectList of the messages in the given messageData,
   *         adapted with BeanAdapterUtils.getAdapterList().
   *         Or null if there is no messageData.
   */
  public static DataObjectList sGetMessageList(
    RenderingContext   context,
    UINode             node,
    DataObject         messageData
    )
  {
    DataObjectList messageList = null; 

    if (messageData != null)
    {
      // Only the "messageDataMessages" entry is adapted; a message data object without it yields
      // whatever getAdapterList returns for that value.
      messageList = BeanAdapterUtils.getAdapterList(context, 
                      messageData.selectValue(context, 
                                              "messageDataMessages"));
    }
    
    return messageList;
  }

  /**
   * Some code needs to know how many children to render
   *
   * @return In automatic mode, the number of messages in the given list.
   *         Otherwise, the number of indexed children of the node.
   */
  public static int
  sGetChildCount(
    RenderingContext       context,
    UINode                 node,
    boolean                auto,
    DataObjectList         messageList
    )
  {
    // In automatic mode the node's own indexed children are ignored entirely, even if present.
    if (auto)
      return _sGetAutoChildCount(context, node, messageList);

    return node.getIndexedChildCount(context);
  }

  /**
   * 
   * Returns the number of children to render.
   * If there is no message list, then 0 is returned.
   */
  private static int _sGetAutoChildCount(
    RenderingContext       context,
    UINode                 node,
    DataObjectList         messageList
    )
  {
    // A missing message list counts as zero children rather than an error, so sIsRendered can fall
    // through to the message and type checks.
    if (messageList == null)
      return 0;

    return messageList.getLength();
  }

  /**
   * This value tells us if children to be specified as messages in
   * the data object, or to use the intrinsically nested messages.
   * 
   * We can query the "automatic" property to tell us which.
   */
  public static boolean
  sIsAuto(
    RenderingContext       context,
    UINode                 node
    )
  {
    // Only a Boolean TRUE enables automatic mode; null, FALSE or any other object, including the
    // string "true", means non-automatic.
    return    Boolean.TRUE.equals(node.getAttributeValue(context, AUTOMATIC_ATTR));
  }

  /**
   * Returns true only if either we are not in automatic mode(in which
   * case we always render, since the intrinsic content is determining
   * what to render), or we are in automatic mode and we have something
   * to render.
   */
  public static boolean
  sIsRendered(
    RenderingContext       context,
    UINode                 node
    )
  {
    // If in non-automatic mode, we are always rendered, since we just asked
    // the Node to render it's children.
    //
    if (!sIsAuto(context, node))
    {
      return true;
    }

    // We are in automatic mode, so unless we have automatic children,
    // an auto message, or an auto messageType other than null or "none",
    // don't try to render
    //
    DataObject dataObject = sGetMessageData(context, node);
    // Three independent reasons to render in automatic mode, checked cheapest-first: any messages
    // in the list, a single message, or a real message type.
    if(_sGetAutoChildCount(context,node,
                           sGetMessageList(context, node, dataObject)) > 0)
    {
      return true;
    }
    // This overload looks up the message data again rather than reusing dataObject.
    if (_sGetAutoMessage(context, node) != null)
    {
      return true;
    }
    String messageTypeFromData =_sGetAutoMessageType(context, dataObject);
    // A type of "none" is treated the same as no type at all.
    return (null != messageTypeFromData &&
             !"none".equals(messageTypeFromData) );
  }

  /**
   * When not using automatic mode, messageType obtained from node
   */

  private static String
  _sGetNodeMessageType(
    RenderingContext       context,
    UINode                 node
    )
  {
    return XhtmlLafUtils.getStringAttributeValue(context, node, MESSAGE_TYPE_ATTR);
  }

  /**
   * Helper API when the renderer does not have the autoMode and dataObject already
   */
  public static String
  sGetMessageType(
    RenderingContext       context,
    UINode                 node
    )
  {
    // Convenience overload; it resolves automatic mode and message data on every call, so
    // renderers that already hold them should call the four-argument form.
    return sGetMessageType(context, node, sIsAuto(context, node),sGetMessageData(context, node));
  }

  /**
   * When not using automatic mode, messageType obtained from node
   * When using automatic, messageType obtained from messageData.
   */

  public static String
  sGetMessageType(
    RenderingContext       context,
    UINode                 node,
    boolean                auto,
    DataObject             dataObject
    )
  {
    if (auto)
      return _sGetAutoMessageType(context, dataObject);

    // Outside automatic mode the data object is ignored, even when non-null.
    return _sGetNodeMessageType(context, node);
  }
  /**
   * If automatic, get the messageType from the data object
   */
  private static String
  _sGetAutoMessageType(
    RenderingContext       context,
    DataObject             dataObject
    )
  {
    if (dataObject != null)
    {
      // The cast assumes "messageDataType" holds a String; any other type fails with
      // ClassCastException.
      return (String) dataObject.selectValue(context, "messageDataType");
    }
    return null;
  }

  /**
   * Returns the message of the node, falling back to the message
   * from the data object in automatic mode.
   */
  public static Object
  sGetMessage(
    RenderingContext       context,
    UINode                 node,
    boolean                auto,
    DataObject             dataObject
    )
  {
    // If there is no intrinsic message, use the automatic one
    //
    Object message = node.getAttributeValue(context,MESSAGE_ATTR);
    // An explicit message attribute always takes precedence, even in automatic mode; the data
    // object is only a fallback.
    if(message==null && auto)
    {
        message = _sGetAutoMessage(context,node,dataObject);
    }
    
    return message;
  }
  /**
   * If automatic, get the message from the data object 
   */
  private static String
  _sGetAutoMessage(
    RenderingContext       context,
    UINode                 node,
    DataObject             dataObject
    )
  {
    if (dataObject != null)
    {
      // The cast assumes "messageDataMessage" holds a String.
      return (String) dataObject.selectValue(context, "messageDataMessage");
    }
    return null; 
  }

  /**
   * Helper API when the renderer does not have the dataObject already
   */

  private static String
  _sGetAutoMessage(
    RenderingContext       context,
    UINode                 node
    )
  {
    return _sGetAutoMessage(context,node,sGetMessageData(context, node));
  }

}
