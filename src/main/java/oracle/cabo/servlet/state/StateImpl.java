/*
 * Base for mutable states that keeps key/value pairs in a lazily made Hashtable. Subclasses supply
 * the ID and the owning manager. Expiry is one-way: it sets a flag and drops every value. Reads
 * and writes lock the state itself.
 */
package oracle.cabo.servlet.state;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class StateImpl implements MutableState
{
  public void
  expire()
  {
    synchronized( this)
    {
      _expired = true;
      // Dropping the map frees the values and makes getValue return null and keys return null
      // after expiry.
      _values = null;
    }
  }

  public boolean
  isExpired()
  {
    synchronized( this)
    {
      return _expired;
    }
  }

  public abstract String
  getID();

  public abstract StateManager
  getManager();

  public Object
  getValue(
    Object key)
  {
    synchronized( this)
    {
      if( _values != null)
      {
        return _values.get( key);
      }
      
      return null;
    }
  }

  public void
  putValue(
    Object key,
    Object value)
  {
    synchronized( this)
    {
      Dictionary dic = _values;
      
      if( dic == null)
      {
        // Removing from a state that has no map is a no-op, so no map is made just to stay empty.
        if( value == null)
        {
          return;
        }
        
        dic = new Hashtable( 17);
        _values = dic;
      }

      // A null value means removal, because a Hashtable cannot hold null values.
      if( value == null)
      {
        dic.remove( key);
      }
      else
      {
        dic.put( key, value);
      }
    }
  }

  public Enumeration
  keys()
  {
    Dictionary d = _values;

    if( d != null)
    {
      return d.keys();
    }
    
    // Null, not an empty enumeration, tells callers that nothing was ever stored or that the state
    // expired.
    return null;
  }

  public String
  toString()
  {
    StringBuffer strBuf = new StringBuffer();

    strBuf.append( "StateImpl[id=");
    strBuf.append( getID());
    
    Dictionary dic = _values;
    
    if( dic != null)
    {
      Enumeration e = dic.keys();
      while( e.hasMoreElements())
      {
        Object key = e.nextElement();
        strBuf.append( ",");
        strBuf.append( key.toString());
        strBuf.append( "=");
        Object value = dic.get( key);
        strBuf.append( (value == null)?"null":value.toString());
      }
    }

    strBuf.append( "]");

    return new String( strBuf);
  }

  private Dictionary _values;
  private boolean _expired;
}
