package oracle.cabo.share.agent;

import java.util.Hashtable;

/**
 * An agent capbility key is a unique handle to an agent's capability key.
 * A capability key consists of a key name and a key index.  It cannot be
 * instantiated from outside this package.  To obtain an AgentCapabilityKey
 * use the static getAgentCapabilityKey() call with the original key name
 * passed in. 
 * 
 * Each key's index corresponds to a slot in an agent's array of
 * capability values.
 * 
 * Note: AgentCapabilityKeys are guaranteed to be unique, use == to test for 
 * capability equality. 
 * 
 * @see oracle.cabo.share.agent.AgentFactory
 */
@SuppressWarnings("unchecked")
public final class AgentCapabilityKey
{
  private String _keyName;
  private int _keyIndex;
  private static Hashtable  _sKeys = new Hashtable(203);
  private static int _sKeyCount = 0;

  /**
   * Returns the key registered under the name and creates it on first use. This method and the
   * constructor lock the same class object, so the lookup and the creation are one step for other
   * threads.
   */
  static synchronized AgentCapabilityKey getAgentCapabilityKey(String keyname) 
  {
    AgentCapabilityKey key = (AgentCapabilityKey)_sKeys.get(keyname);
    if(key == null)
    {
      key = new AgentCapabilityKey(keyname);
    }
    return key;
  }
  
  AgentCapabilityKey(String name)
  {
    synchronized(AgentCapabilityKey.class)
    {
      if(name == null) throw new IllegalArgumentException();
      
      _keyName = name;
      // Indexes are dense and start at 0 in creation order. getKeyCount() is one past the highest
      // index, so an array of that size has a slot for every key made so far.
      _keyIndex = _sKeyCount++;
      _sKeys.put(_keyName,this);
    }
  }
  public static int getKeyCount() { return _sKeyCount; }
  public int getKeyIndex() { return _keyIndex; }
  public String getKeyName() { return _keyName; }
  public String toString() { return _keyName; }
  /**
   * Keys compare by identity. hashCode returns the index, which is distinct for each instance.
   */
  public boolean equals(Object o)
  {
    return (this == o);
  }
  public int hashCode() { return _keyIndex; }
}
