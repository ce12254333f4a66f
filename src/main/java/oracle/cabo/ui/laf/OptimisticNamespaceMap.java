package oracle.cabo.ui.laf;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.collection.OptimisticHashMap;

/**
 * Map class based on OptimisticHashMap that allows each key to have a namespace.
 * It is designed to be light-weight but perform thread-safe puts. 
 * 
 * NOTE: Thread-safe gets can only be acquired by using the optimistic 2-arg 'get'
 * that takes a namespace and a key. All other methods perform synchronized gets.
 */
class OptimisticNamespaceMap implements Cloneable {
  public OptimisticNamespaceMap() {
    this(11);
  }

  public OptimisticNamespaceMap(int defaultMapSize) {
    _defaultSize = defaultMapSize;
  }

  // Synchronized impl of put
  public synchronized void put(String namespace, Object key, Object value) {
    this._put(namespace, key, value);
  }

  /**
   * Optimistic impl of get - tries to use an unsynchronized get first, only
   * possibly failing. If that fails, then it uses a synch'd get.
   * 
   * NOTE: This version of 'get' is the only method that is optimistic.
   */
  public Object get(String namespace, Object key) {
    // A failed or racing unsynchronized read shows up as null or a throwable; null values are
    // never stored, so either case falls back to a locked read. Keys that are truly absent always
    // pay for the lock.
    Object val = null;
    try {
      val = this._get(namespace, key);
    } catch (Throwable t) {
    }
    if (val == null) {
      synchronized (this) {
        val = _get(namespace, key);
      }
    }
    return val;
  }

  public synchronized Object remove(String namespace, Object key) {
    OptimisticHashMap m = (OptimisticHashMap) ArrayMap.get(_namespaces,
                                                           namespace);
    if (m != null) {
      Object val = m.remove(key);
      // Empty namespace maps are dropped so that lookups on that namespace return null.
      if (m.isEmpty()) {
        _namespaces = ArrayMap.remove(_namespaces, namespace);
      }
      return val;
    }
    return null;
  }

  public synchronized void clear(String namespace) {
    _namespaces = ArrayMap.remove(_namespaces, namespace);
  }

  public synchronized void clear() {
    _namespaces = null;
  }

  public synchronized Object clone() {
    OptimisticNamespaceMap that;
    try {
      that = (OptimisticNamespaceMap) super.clone();
    } catch (CloneNotSupportedException cnse) {
      throw new IllegalStateException();
    }
    if (_namespaces != null) {
      int l = _namespaces.length;
      Object[] newNamespaces = new Object[l];
      System.arraycopy(_namespaces, 0, newNamespaces, 0, l);
      // The namespace maps sit at the odd slots of the array. Each is cloned so the copy and the
      // original never share an inner map.
      for (int i = 1; i < l; i = i + 2) {
        OptimisticHashMap oldMap = (OptimisticHashMap) newNamespaces[i];
        if (oldMap != null) {
          newNamespaces[i] = (OptimisticHashMap) oldMap.clone();
        }
      }
      that._namespaces = newNamespaces;
    }
    return that;
  }

  // Unsynchronized impl of get
  private Object _get(String namespace, Object key) {
    OptimisticHashMap m = (OptimisticHashMap) ArrayMap.get(_namespaces,
                                                           namespace);
    if (m != null) {
      return m.get(key);
    }
    return null;
  }

  // Unsynchronized impl of put
  private Object _put(String namespace, Object key, Object value) {
    // A null value removes the entry instead of storing it, which is what lets get treat null as
    // "not found". The synchronized remove re-enters the lock the caller already holds.
    if (value == null) {
      return remove(namespace, key);
    }
    OptimisticHashMap m = (OptimisticHashMap) ArrayMap.get(_namespaces,
                                                           namespace);
    if (m == null) {
      m = new OptimisticHashMap(_defaultSize);
      _namespaces = ArrayMap.put(_namespaces, namespace, m);
    }
    return m.put(key, value);
  }

  private Object[] _namespaces;
  private int _defaultSize;
}
