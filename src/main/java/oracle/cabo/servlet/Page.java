package oracle.cabo.servlet;

import java.util.Dictionary;
import java.util.Enumeration;

import javax.servlet.http.HttpUtils;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.state.State;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.url.PageEncoder;

    /**
     * A Baja Page for the Baja servlet.  A Page contains a name,
     * persistent state and properties.
     * <br>
     * Request events are NOT contained within a Page -- they are
     * passed into PageBroker.handleRequest() directly.
     *
     */
public class Page implements Cloneable
  {
    /**
     * Create a new Page with the specified name.
     */
    public Page
      (
        String name
      )
    {
      this(name, null);
    }

    /**
     * Create a new Page with the specified name and properties.
     */
    public Page
      (
        String     name,
        Dictionary properties
      )
    {
      // A null name is stored as the empty string, so getName() never returns null for pages built
      // here.
      if (name == null)
        name = "";

      // '$' is rejected in names; setName does not repeat this check.
      if (name.indexOf('$') >= 0)
        throw new IllegalArgumentException("Names cannot contain '$'");

      _name = name;

      if (properties != null)
      {
        // Every key is validated before copying, so one bad key rejects the whole dictionary.
        for (Enumeration e = properties.keys(); e.hasMoreElements(); )
          _checkKey((String)e.nextElement());

        _properties = new ArrayMap(properties);
      }

      // -1 marks the cached hash as stale; any change to name or properties resets it.
      _hashCode = -1;
    }

    /**
     * Create a new Page relative to another page.  The
     * name may be one of:
     * <ul>
     *   <li>The new location, if it starts with "/"</li>
     *   <li>The name relative to the current page, if it doesn't start with "/"</li>
     * </ul>
     */
    public Page
      (
        Page   relativePage,
        String name
      )
    {
      this(relativePage, name, null);
    }

    /**
     * Create a new Page relative to another page, specifying
     * an initial property list.  The
     * name may be one of:
     * <ul>
     *   <li>The new location, if it starts with "/"</li>
     *   <li>The name relative to the current page, if it doesn't start with "/"</li>
     * </ul>
     */
    public Page
      (
        Page       relativePage,
        String     name,
        Dictionary properties
      )
    {
      this(_resolvePath(relativePage, name), properties);
    }


    /**
     * Set the name of a Page.
     */
    public void setName
      (
        String name
      )
    {
      // Resets the cached hash code so hashCode() reflects the new name.
      _name = name;
      _hashCode = -1;
    }


    /**
     * Set the name of a Page relative to another page.  The
     * name may be one of:
     * <ul>
     *   <li>The new location, if it starts with "/"</li>
     *   <li>The name relative to the current page, if it doesn't start with "/"</li>
     * </ul>
     */
    public void setName
      (
        Page    relativePage,
        String  name
      )
    {
      _name = _resolvePath(relativePage, name);
      _hashCode = -1;
    }


    /**
     * Return the name of the Page.
     */
    public String getName()
    {
      return _name;
    }

    /**
     * Return the persistent state associated with this page.
     */
    public State getState()
    {
      return _state;
    }

    /**
     * Set the persisent state associated with this page.
     */
    public void setState
      (
        State   state
      )
    {
      _state = state;
    }

    /**
     * Set a property of the Page.  If the value is null, the property will
     * be removed.
     */
    public void setProperty
      (
        String  key,
        String  value
      )
    {
      _checkKey(key);

      if (value == null)
      {
        if (_properties != null)
          _properties.remove(key);
      }
      else
      {
        if (_properties == null)
          _properties = new ArrayMap();
        _properties.put(key, value);
      }

      // Removing a missing key still invalidates the cached hash, which is harmless.
      _hashCode = -1;
    }

    /**
     * Return the value of a property associated with this page.
     * If a property has not been set, this will return null.
     */
    public String getProperty
      (
        String  key
      )
    {
      ArrayMap properties = _properties;
      return (properties == null) ? null : (String)properties.get(key);
    }


    /**
     * Set a property that has an implicit "t"/"f" value.
     *
     * @param key  A valid property name.
     * @param b    The property value.
     */
    public void setBooleanProperty(String key, boolean b)
    {
      setProperty(key, b ? "t" : "f");
    }


    /**
     * Return a property with an implicit "t"/"f" value, given
     * a default value if the property is unset.
     *
     * @param key  A valid property name.
     * @param d    The default value
     *
     * @return     The boolean represented by the property,
     *             or the default value if the property isn't
     *             set.
     */
    public boolean getBooleanProperty(String key, boolean d)
    {
      String str = getProperty(key);
      if (str == null)
        return d;
      // Anything other than exactly "t" reads as false, including "true".
      return "t".equals(str);
    }


    /**
     * Return a dictionary of all properties associated with this Page.
     * The returned Dictionary will be unique, and may be modified as
     * necessary by the caller (so long as it does not re-call any methods
     * on Page, since modifications to the Dictionary will *not* be reflected
     * in the Page.)
     */
    public Dictionary getProperties()
    {
      if (_properties == null)
        return null;

      return (Dictionary)_properties.clone();
    }


    /**
     * Set a property value to be a different Page by encoding the
     * Page with a PageEncoder.
     */
    public void setPropertyAsPage
      (
        String       key,
        Page         value,
        PageEncoder  encoder
      )
    {
      setProperty(key, encoder.encodePage(value));
    }


    /**
     * Set a property to be an Event.
     */
    public void setPropertyAsEvent
      (
        String     key,
        PageEvent  value
      )
    {
      // The event is stored as its query string; getPropertyAsEvent relies on the event name
      // preceding the first '='.
      setProperty(key, (value == null) ? null : value.toQueryString());
    }


    /**
     * Expect a property to be a different Page; decode it with the
     * PageDecoder and return the result.  Returns null if the specified
     * property is not set.
     */
    public Page getPropertyAsPage
      (
        String   key,
        PageDecoder decoder
      )
    {
      String str = getProperty(key);
      if (str == null)
        return null;
      return decoder.decodePage(str);
    }


    /**
     * Expect a property to be a PageEvent, and return it.
     *
     * @param pageContext  The page to associate with the page event.
     * @param key  The property name.
     */
    public PageEvent getPropertyAsEvent
      (
        Page   pageContext,
        String key
      )
    {
      String str = getProperty(key);
      if (str == null)
        return null;

      // We encode the query string and event name together:
      int splitIndex = str.indexOf('=');
      // A stored value without '=' yields no event rather than an error.
      if (splitIndex < 0)
        return null;

      String eventName = str.substring(0, splitIndex);

      return new PageEventImpl(pageContext, HttpUtils.parseQueryString(str), eventName);
    }

    /**
     * Removes all properties associated with this page.
     */
    public void clearProperties()
    {
      ArrayMap properties = _properties;
      if (properties != null)
      {
        properties.clear();
        _hashCode = -1;
      }
    }


    /**
     * Returns the full encoded name of a Page; including its properties.
     */
    public String getFullName
      (
        PageEncoder encoder
      )
    {
      return encoder.encodePage(this);
    }


    // Override of Cloneable interface:

    @Override
    public Object clone()
    {
      try
      {
        Page p = (Page)super.clone();

        // We need to override the _properties structure:
        ArrayMap properties = _properties;
        if (properties != null)
          p._properties = (ArrayMap)properties.clone();

        return p;
      }
      catch (CloneNotSupportedException cnse)
      {
        // Will not occur
        throw new InternalError();
      }
    }


    /**
     * Copy all properties from the specified Page into
     * the current Page.
     */
    public void copyIntoSelf(Page other)
    {
      _name = other._name;

      ArrayMap properties = other._properties;
      if (_properties == null)
      {
        // Clone the source properties if there are any.
        _properties = (properties != null) ?
                      ((ArrayMap)properties.clone()) :
                      ((ArrayMap)null);
      }
      else
      {
        _properties.clear();
        // Reuses the existing map; when the other page has no properties this passes null to
        // addAll.
        _properties.addAll(properties);
      }

      _state    = other._state;

      _hashCode = -1;
    }


    /**
     * Return true if and only if the specified Object is a Page
     * with the same name, state and properties as the current Page.
     */
    @Override
    public boolean equals(Object other)
    {
      if (other == this)
        return true;

      if (!(other instanceof Page))
        return false;

      Page p = (Page)other;

      if (!p.getName().equals(getName()))
        return false;

      State s1 = _state;
      State s2 = p._state;
      // Equal states are required, yet hashCode ignores state, which is consistent since equal
      // pages still share a hash.
      if (s1 != s2) // unless they are the same instance
      {
        // check for equality
        if (s1 == null || !s1.equals(s2))
          return false;
      }

      ArrayMap properties = _properties;
      ArrayMap p_properties = p._properties;

      return (properties == null) ?
             (p_properties == null) :
             properties.equals(p_properties);
    }

    // Implements Object interface
    @Override
    public int hashCode()
    {
      // Double-checked: the common path reads without locking; a computed hash that happens to be
      // -1 is recomputed each call.
      if (_hashCode == -1)
      {
        synchronized (this)
        {
          if (_hashCode == -1)
          {
            int hc = _name.hashCode();
            if (_properties != null)
              hc += _properties.hashCode();
            _hashCode = hc;
          }
        }
      }

      return _hashCode;
    }


    @Override
    public String toString()
    {
      StringBuffer buf = new StringBuffer();

      buf.append("Page[name=");
      buf.append(_name);

      if (_state != null)
      {
        buf.append(",state=" + _state.getID());
      }

      if (_properties != null && !_properties.isEmpty())
      {
        for (Enumeration e = _properties.keys(); e.hasMoreElements(); )
        {
          Object key   = e.nextElement();
          Object value = _properties.get(key);
          buf.append(',');
          buf.append(PageBrokerHandler.__unicodeEscape(key.toString()));
          buf.append('=');
          buf.append(PageBrokerHandler.__unicodeEscape(value.toString()));
        }
      }
      buf.append("]");
      return new String(buf);
    }


    // Resolve a path:
    private static String _resolvePath
      (
        Page   page,
        String name
      )
    {
      String pagePath = page.getName();

      if (name == null)
        return pagePath;

      // A leading "/" means absolute, and the slash is dropped: "/a/b" becomes "a/b".
      if (name.startsWith("/"))
        return name.substring(1);

      int last_slash = pagePath.lastIndexOf('/');
      // A page name with no '/' has no directory, so the name is used as is and "../" is not
      // processed.
      if (last_slash < 0)
        return name;

      // Each leading "../" moves up one directory of the page path
      while (name.startsWith("../"))
      {
        // Climbing above the root returns the remaining name with the extra "../" parts stripped.
        if (last_slash < 0)
          return name;

        name = name.substring(3);
        // Example: page "a/b/c" with "../x" moves from the slash before "c" to the one before "b",
        // giving "a/x".
        last_slash = pagePath.lastIndexOf('/', last_slash - 1);
      }

      StringBuffer buf = new StringBuffer(last_slash + 1 + name.length());
      buf.append(pagePath.substring(0, last_slash + 1));
      buf.append(name);

      return buf.toString();
    }


    // Ensure the key is okay:
    private static void _checkKey
      (
        String key
      )
    {
      if (key == null)
        throw new IllegalArgumentException("Null key");
      else if (key.length() > 0)
      {
        char c = key.charAt(0);
        // Keys starting with '$' or '~' are rejected; an empty key is allowed.
        if (c == '$' || c == '~')
          throw new IllegalArgumentException("Key cannot start with '$' or '~'");
      }
    }


    // Data members:


    private int                  _hashCode;
    private String               _name;
    private ArrayMap             _properties;
    private State                _state;
  }
