/*
 * Holds an agent's capability values in an array whose slots are the keys' indexes, so a lookup is
 * one array read. The constructor takes tables of alternating key/value entries, where each key is
 * an AgentCapabilityKey or a name resolved to one; a later table's value replaces an earlier one
 * for the same key. merge copies this map and overlays more pairs.
 */
package oracle.cabo.share.agent;

class CapabilityMap 
{
  private int _maxIndex;
  private Object[] _indexedValues;
  
  public CapabilityMap(Object[][] capabilityPairs)
  {
    this();
    int tableCount = capabilityPairs.length;
    Object[] table;
    int keyCount;
    AgentCapabilityKey[][] capabilityKeys = new AgentCapabilityKey[tableCount][];
    for(int i=0;i<tableCount;++i)
    {
      table = capabilityPairs[i];
      // Each table alternates key and value, so a length of 6 gives 3 keys; an odd trailing entry
      // is ignored.
      capabilityKeys[i] = new AgentCapabilityKey[table.length>>1];
    }
    // Resolving names and reading the key count under one lock makes the array big enough for
    // every key resolved here.
    synchronized(AgentCapabilityKey.class)
    {
      for(int i=0;i<tableCount;++i)
      {
        table = capabilityPairs[i];
        AgentCapabilityKey[] keys = capabilityKeys[i];
        keyCount = keys.length;
        for(int j=0;j<keyCount;++j)
        {
          Object key = table[j<<1];
          keys[j] = (key instanceof AgentCapabilityKey)?(AgentCapabilityKey)key:AgentCapabilityKey.getAgentCapabilityKey((String)key);
        }
      } 
      _maxIndex = AgentCapabilityKey.getKeyCount();
    }
    
    _indexedValues = new Object[_maxIndex];

    for(int i=0;i<tableCount;++i)
    {
      table = capabilityPairs[i];
      AgentCapabilityKey[] keys = capabilityKeys[i];
      keyCount = keys.length;
      for(int j=0;j<keyCount;++j)
      {
        _indexedValues[keys[j].getKeyIndex()] = table[(j<<1)+1]; // set the cap value at the key index
      }
    }   
  }
  public CapabilityMap merge(Object[] morePairs)
  {
    if(morePairs == null) return this;
    CapabilityMap map = new CapabilityMap();
    // Keys may have been created since this map was built, so the copy is sized to the current
    // count.
    int maxIndexes = AgentCapabilityKey.getKeyCount();
    map._maxIndex = maxIndexes;
    map._indexedValues = new Object[maxIndexes];
    System.arraycopy(_indexedValues,0,map._indexedValues,0,_maxIndex);
    // Stopping at length-1 skips an unpaired last entry; these keys are cast, so names are not
    // accepted here.
    for(int i=0;i<morePairs.length-1;i+=2)
    {
      AgentCapabilityKey capKey = (AgentCapabilityKey)morePairs[i];
      map._indexedValues[capKey.getKeyIndex()] = morePairs[i+1];
    }
    return map;
  }
  
  public Object getCapability(AgentCapabilityKey capabilityKey)
  {
    int index = capabilityKey.getKeyIndex();
    // A key created after this map was built has no slot, so it yields null.
    Object result = (index < _maxIndex)?_indexedValues[index]:null;
    return result;
  }
  private CapabilityMap()
  {
  }
}
