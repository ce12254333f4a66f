/*
 * Keeps a fixed-size ring of states and hands them out by random hex ID, expiring the oldest entry
 * when a slot is reused. getNewState returns an unregistered QueueState. Only its first getID call
 * puts it into the next ring slot through __addState and gives it an ID. getState then finds it by
 * that ID until it is evicted or the manager expires. One monitor, the manager itself, guards the
 * ring, the next-slot index and the expired flag.
 */
package oracle.cabo.servlet.state;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.SecureRandom;
import java.util.Random;

public class QueueStateManager implements StateManager
{
  public QueueStateManager()
  {
    // By default, at most 20 states holding IDs are kept before the oldest is overwritten.
    this( 20);
  }
  
  public QueueStateManager(
    int size)
  {
    _queue = new State[ size];
    _nextState = 0;
    _random = createRandom();
  }

  public void
  expire()
  {
    synchronized( this)
    {
      // check if already marked expired..
      if( isExpired())
      {
        return;
      }
     
      // The flag is set before the states are expired, so later calls return at once and
      // getNewState refuses new states.
      _expired = true;
      int count = _queue.length;
      
      for( int i = 0; i < count; i++)
      {
        State state = _queue[ i];
        
        if( state != null)
        {
          state.expire();
        }

        // null reference..
        _queue[ i] = null;
      }
    }
  }

  public boolean
  isExpired()
  {
    synchronized( this)
    {
      // check if already marked expired..
      return _expired;
    }
  }

  public State
  getState(String id)
  {
    synchronized( this)
    {
      // scan through the list..
      int count = _queue.length;
      
      for( int i = 0; i < count; i++)
      {
        State state = _queue[ i];
        
        // id must not be null, since id.equals would throw; a matching state that is already
        // expired is passed over, and the scan goes on.
        if( (state != null) && id.equals( state.getID()))
        {
          if( !state.isExpired())
          {
            // matches..
            return state;
          }
        }
      }
      
      // can't find state..
      return null;
    }
  }

  public MutableState
  getNewState()
  {
    synchronized( this)
    {
      if( isExpired())
      {
        throw new IllegalStateException( "QueueStateManager is expired");
      }
      
      // The state is not placed in the ring yet, so states whose ID is never asked for never push
      // older states out.
      return new QueueState();
    }
  }

  protected Random
  createRandom()
  {
    return new SecureRandom();
  }

  protected String
  getNextID(
    Random r)
  {
    // Turns a random 32-bit int into unpadded lowercase hex, for example 255 gives "ff" and -1
    // gives "ffffffff".
    return Integer.toHexString( r.nextInt());
  }

  void
  __addState(
    QueueState state)
  {
    synchronized( this)
    {
      int count = _queue.length;
      int index = _nextState;
      
      // Wraps the write index round the ring: with 20 slots, index 19 sends the next state to slot
      // 0.
      if( (index + 1) == count)
      {
        _nextState = 0;
      }
      else
      {
        _nextState = index + 1;
      }
      
      // expire the state being replaced in this slot..
      State oldState = _queue[ index];
      // The evicted state is expired so that its values are dropped and getState no longer returns
      // it.
      if( (oldState != null) && !oldState.isExpired())
      {
        oldState.expire();
      }
      _queue[ index] = state;
      // The ID is set while the lock is still held, after the state is already in its slot.
      state.__setID( getNextID( _random));
    }
  }

  private void
  readObject(
    ObjectInputStream ois)
    throws
      ClassNotFoundException,
      IOException
  {
    ois.defaultReadObject();
    // The random source is transient, so it is rebuilt after deserialization before any new ID is
    // made.
    _random = createRandom();
  }

  private State[] _queue;
  private int _nextState;

  private boolean _expired;
  private transient Random _random;

  private class QueueState extends StateImpl
  {
    public QueueState()
    {
      super();
    }

    public StateManager  
    getManager()
    {
      return QueueStateManager.this;
    }
    
    public String
    getID()
    {
      // The first call registers the state, and that call evicts whichever state held the next
      // slot.
      if( _id == null)
      {
        // first asking for id, add state..
        QueueStateManager.this.__addState( this);
      }
      
      return _id;
    }
    
    void
    __setID(
      String id)
    {
      _id = id;
    }
    private String _id;
  
  }

}
