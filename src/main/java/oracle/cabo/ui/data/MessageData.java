package oracle.cabo.ui.data;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.bind.NestedBoundValue;
import oracle.cabo.ui.data.bind.RowMessageBoundValue;
import oracle.cabo.ui.data.provider.FixedDataProvider;

/**
 * DictionaryData subclass used for storing messages.  Instances of types
 * are expected to be put into the dictionary.  There's nothing that prevents
 * specifying other keys, but the keys used to store a MessageData in a parent
 * DictionaryData object need to agree with the anchor chosen in the String-based
 * add calls (e.g., addError, addInfo, etc).
 *
 * This class is specialized to allow adding error, warning, info messages as well
 * as retrieving the count of the messages stored.
 */
public class MessageData extends DictionaryData implements UIConstants, DataObjectList
{
  /**
   * Binds the message attributes of a node against a single MessageData
   * object.
   */
  public static void bindNode(
    MutableUINode node,
    Object       data
    )
  {
    bindNode(node, data, "http://xmlns.oracle.com/uix/ui", MESSAGE_DATA_OBJECT_NAME);
  }

  /**
   * Binds the message attributes of a node against a single MessageData
   * object.
   */
  public static void bindNode(
    MutableUINode node,
    Object       data,
    String       namespaceUri,
    String       localName
    )
  {
    bindNode(node, new DataBoundValue(namespaceUri, localName, data));
  }

  /**
   * Binds the message attributes of a node against a single MessageData
   * object.
   */
  public static void bindNode(
    MutableUINode node,
    BoundValue   value
    )
  {
    bindNodes(node, node, value);
  }

  /**
   * Binds the messageType, anchor and longDescUrl from the MessageData
   * to the node and the messageType and message to the otherNode (which
   * may be the same as the node).
   */
  public static void bindNodes(
    MutableUINode node,
    MutableUINode otherNode,
    Object       data
    )
  {
    bindNodes(node, otherNode, data, "http://xmlns.oracle.com/uix/ui", MESSAGE_DATA_OBJECT_NAME);
  }

  /**
   * Binds the messageType, anchor and longDescUrl from the MessageData
   * to the node and the messageType and message to the otherNode (which
   * may be the same as the node).
   */
  public static void bindNodes(
    MutableUINode node,
    MutableUINode otherNode,
    Object       data,
    String       namespaceUri,
    String       localName
    )
  {
    bindNodes(node, otherNode, new DataBoundValue(namespaceUri, localName, data));
  }
  
  /**
   * Binds the messageType, anchor and longDescUrl from the MessageData
   * to the node and the messageType and message to the otherNode (which
   * may be the same as the node).
   */
  public static void bindNodes(
    MutableUINode node,
    MutableUINode otherNode,
    BoundValue   value
    )
  {
    // The same messageType binding instance is used for both nodes.
    NestedBoundValue messageType = new NestedBoundValue(MESSAGE_TYPE_ATTR.getAttributeName(),
                                                        value);
    node.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
    node.setAttributeValue(LONG_DESC_URL_ATTR, new NestedBoundValue(LONG_DESC_URL_ATTR.getAttributeName(), 
                                                                    value));
    node.setAttributeValue(ANCHOR_ATTR, new NestedBoundValue(ANCHOR_ATTR.getAttributeName(), 
                                                             value));
    // Skipped when both arguments are the same node, since messageType is already set on it.
    if (otherNode != node)
      otherNode.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);

    otherNode.setAttributeValue(MESSAGE_ATTR, new NestedBoundValue(MESSAGE_ATTR.getAttributeName(), 
                                                                   value));
  }


  /**
   * Binds against the MessageData for the current row-specific Object chosen out
   * of a instance of oracle.cabo.ui.data.DataObjectList (e.g., a CollectionModel).
   */
  public static void bindRowNode(
    MutableUINode node,
    Object       data
    )
  {
    bindNode(node, new RowMessageBoundValue(data));
  }

  /**
   * Binds against the MessageData for the current row-specific Object chosen out
   * of a instance of oracle.cabo.ui.data.DataObjectList (e.g., a CollectionModel).
   * The "node" is used for messageType, anchor and longDescUrl binding, and
   * otherNode is used for message and messageType binding.
   */
  public static void bindRowNodes(
    MutableUINode node,
    MutableUINode otherNode,
    Object       data
    )
  {
    bindNodes(node, otherNode, new RowMessageBoundValue(data));
  }
  
  
  public void setMessage(String message)
  {
    put(MESSAGE_DATA_MESSAGE, message);
  }
  
  public String getMessage()
  {
    return (String)selectValue(null, MESSAGE_DATA_MESSAGE);
  }
  

  public DataProvider toDataProvider()
  {
    return new FixedDataProvider("http://xmlns.oracle.com/uix/ui", MESSAGE_DATA_OBJECT_NAME, this);
  }
  
  public void addToRenderingContext(RenderingContext context)
  {
    context.addDataProvider(toDataProvider());
  }

  /**
   * Adds an error with an anchor
   */
  public final void addError(
    Object anchor,
    String text,
    String navUrl
    )
  {
    addMessage(anchor, text, navUrl, "error", null, null);
  }

  /**
   * Adds an error with an anchor, anchor text and short description
   */
  public final void addError(
    Object anchor,
    String text,
    String navUrl,
    String textForAnchor,
    String shortDesc
    )
  {
    addMessage(anchor, text, navUrl, "error", textForAnchor, shortDesc);
  }

  /**
   * Adds a warning with an anchor
   */
  public final void addWarning(
    Object anchor,
    String text,
    String navUrl
    )
  {
    addMessage(anchor, text, navUrl, "warning", null, null);
  }

  /**
   * Adds a warning with an anchor, anchor text and short description
   */
  public final void addWarning(
    Object anchor,
    String text,
    String navUrl,
    String textForAnchor,
    String shortDesc
    )
  {
    addMessage(anchor, text, navUrl, "warning", textForAnchor, shortDesc);
  }

  /**
   * Adds an info message with an anchor
   */
  public final void addInfo(
    Object anchor,
    String text,
    String navUrl
    )
  {
    addMessage(anchor, text, navUrl, "info", null, null);
  }

  /**
   * Adds an info message with an anchor, anchor text and short description
   */
  public final void addInfo(
    Object anchor,
    String text,
    String navUrl,
    String textForAnchor,
    String shortDesc
    )
  {
    addMessage(anchor, text, navUrl, "info", textForAnchor, shortDesc);
  }

  /**
   * Adds a message with the anchor text, message text, the url for going to the anchor,
   * and the messageType
   */
  public final void addMessage(
    Object anchor,
    String text,
    String navUrl,
    String messageType
    )
  {
    addMessage(anchor, text, navUrl, messageType, null, null);
  }

  /**
   * Adds a message with the anchor text, message text, the url for going to the anchor,
   * and the messageType, a separate "text" argument for goto location and a short
   * description
   */
  public void addMessage(
    Object anchor,
    String text,
    String navUrl,
    String messageType,
    String gotoText,
    String shortDesc
    )
  {
    ArrayMap map = new ArrayMap(3);
    map.put(MESSAGE_TYPE_ATTR.getAttributeName(), messageType);
    map.put(MESSAGE_ATTR.getAttributeName(), text);
    map.put(LONG_DESC_URL_ATTR.getAttributeName(), navUrl);

    // The short description falls back to the message text.
    if (shortDesc == null)
    {
      shortDesc = text;
    }
    
    // Goto text overrides the anchor as the displayed anchor text.
    map.put(TEXT_ATTR.getAttributeName(), (gotoText == null) ? anchor : gotoText);
    map.put(SHORT_DESC_ATTR.getAttributeName(), shortDesc);

    DictionaryData message = new DictionaryData(map);

    // This must run before put(anchor, message). The lookup for an existing entry under the anchor
    // has to find the previous message so that it replaces it in the list instead of appending.
    _registerMessage(message, anchor);

    // Without an anchor the message is only counted and listed. It cannot be looked up by key and
    // gets no anchor attribute.
    if (anchor != null)
    {
      map.put(ANCHOR_ATTR.getAttributeName(), anchor);
      put(anchor, message);
    }

    // Called last so the overall type is ranked against every earlier message.
    setMessageType(messageType);
  }

  /**
   * Returns "none" when no message has been added, whereas selecting MESSAGE_DATA_TYPE_SELECT
   * yields null in that case.
   */
  public String getMessageType()
  {
    if (_messageType == null)
      return "none";

    return _messageType;
  }

  /**
   * Ranking is error, then warning or confirmation, then info. A lower rank never replaces a
   * higher one, and any other value, including null, is ignored.
   */
  public void setMessageType(String messageType)
  {
    if ("error".equals(messageType))
    {
      _messageType = messageType;
    }
    else if (_isWarningOrConfirmation(messageType))
    {
      // Don't overwrite error
      if (!"error".equals(_messageType))
        _messageType = messageType;
    }
    else if ("info".equals(messageType))
    {
      // Info only gets set in the absense of all others
      if (!"error".equals(_messageType) &&
          !_isWarningOrConfirmation(_messageType))
        _messageType = messageType;
    }
  }
  
  @Override
  public Object selectValue(RenderingContext context, Object key)
  {
    // These reserved keys are checked before the dictionary, so entries stored under the same
    // names are shadowed.
    if (MESSAGE_DATA_COUNT_SELECT.equals(key))
    {
      return IntegerUtils.getInteger(_messageCount);
    }
    else if (MESSAGE_DATA_TYPE_SELECT.equals(key))
    {
      return _messageType;
    }
    else if (MESSAGE_DATA_MESSAGES_SELECT.equals(key))
    {
      return this;
    }
    
    return super.selectValue(context, key);
  }
  

  public int getLength()
  {
    return _messageCount;
  }

  public DataObject getItem(int index)
  {
    // Valid indexes are 0 to getLength() - 1; array slots past the count are null.
    return _messages[index];
  }
  

  /**
   * Replacing an anchored message keeps the count unchanged; otherwise the message is appended.
   */
  private void _registerMessage(DataObject messageData, Object anchor)
  {
    DataObject[] messages = _messages;
    int messageCount = _messageCount;

    // The first message always appends, since there is nothing to replace yet.
    if (messages == null)
    {
      messages = new DataObject[_MESSAGE_GROWTH_SIZE];
    }
    else if (anchor != null)
    {
      // If there's already an entry for the anchor, replace it with the
      // new entry
      Object old = selectValue(null, anchor);
      if (old != null)
      {
        for (int i = 0; i < messages.length; i++)
        {
          // Replace by identity rather than equality.  This in effect says,
          // "only the data sources created by this object can replace it".
          // This also prevents extraneous equals() execution.
          if (messages[i] == old)
          {
            messages[i] = messageData;
            return;
          }
        }
      }
    }
    
    // Grows in steps of ten: the 11th message turns a 10-slot array into 20 slots.
    if (messageCount >= messages.length)
    {
      DataObject[] newArray = new DataObject[messages.length + _MESSAGE_GROWTH_SIZE];
      System.arraycopy(messages, 0, newArray, 0, messages.length);
      messages = newArray;
    }
    
    messages[_messageCount] = messageData;
    messageCount++;

    _messages = messages;
    _messageCount = messageCount;
  }
  
  private int _messageCount;
  private DataObject[] _messages;
  private String _messageType;

  public static final String MESSAGE_DATA_OBJECT_NAME = "messageData";
  public static final String MESSAGE_DATA_COUNT_SELECT = "messageDataCount";
  public static final String MESSAGE_DATA_MESSAGES_SELECT = "messageDataMessages";
  public static final String MESSAGE_DATA_TYPE_SELECT = "messageDataType";

  public static final String MESSAGE_DATA_MESSAGE = "messageDataMessage";
  
  private static final int _MESSAGE_GROWTH_SIZE = 10;

  private static boolean _isWarningOrConfirmation(String messageType)
  {
    return "warning".equals(messageType) ||
           "confirmation".equals(messageType);
  }
}
