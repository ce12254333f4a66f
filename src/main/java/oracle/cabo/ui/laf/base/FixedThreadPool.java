package oracle.cabo.ui.laf.base;

import java.util.ArrayList;

/**
 * <b>FixedThreadPool</b> provides a simple way to submit the runnables to be executed.
 * It has a fixed capacity of the new (internal) threads maximum available to run
 * submitted runnables.
 */
public class FixedThreadPool
{  
  /**
   * Creates the thread pool with the given fixed number of the new (internal) 
   * threads maximum available to run submitted runnables. This class will not
   * start a new thread until you call submit() and there are no waiting threads
   * to execute the submitted runnable.
   */
  public FixedThreadPool(int threadCount)
  {
    _maxThreadCount = threadCount;
    _runners = new ArrayList((threadCount));
    _alive = true;
    _runProxy = new RunProxy();
  }
  
  /**
   * Submits the runnable for the execution, never blocks and always queues it.
   * If there are no waiting threads and the maximum has not been reached,
   * will create a new one.
   */ 
  public final boolean submit(Runnable r)
  {
      return submit(r, false);
  }
  /**
   * Submits the runnable for the execution; never blocks.
   * If blockIfFull is true, there are no waiting threads and the maximum number
   * of threads is already running, the runnable is not added for execution.
   * Otherwise the runnable is queued, starting a new thread if needed and allowed.
   * 
   * @return true if runnable was added for execution; false -  if no capacity and 
   * blockIfFull is true.
   * @throws IllegalStateException if Pool has been terminated.
   */
  public final boolean submit(Runnable r, boolean blockIfFull)
  {
    // Read without the lock, so a submit racing with terminate may still queue its runnable.
    if(!_alive)
    {
      throw new IllegalStateException("Pool is terminated");  
    }
    
    boolean added = false;
    
    synchronized(_threadLock)
    {
      if(blockIfFull && _waitingThreadCount == 0 && _currentThreadCount >= _maxThreadCount)
      {
        // all threads are busy and no more may be started: reject the runnable
        return added; 
      }

      // A thread is started when none exist, even if the maximum is zero, so a queued runnable
      // always has a runner.
      if ((_currentThreadCount == 0) ||
           ((_waitingThreadCount == 0) && (_currentThreadCount < _maxThreadCount)))
      {
        _currentThreadCount++;        
        new Thread(_runProxy).start();
      }
      
      _runners.add(r);
      // Wakes one waiting thread; the list is checked again under the lock, so a spurious wakeup
      // finds no work and waits again.
      _threadLock.notify();
      added = true;
    }
    return added;
    
  }
  
  /**
   * will terminate this executor <b>permanently</b>. once this method has been
   * called, this executor can no longer be used.  after calling this method, 
   * any submits to this executor will result in rejecting exception.
   */
  public void terminate()
  {
    synchronized(_threadLock)
    {
      _alive = false;
      // Wakes every idle thread so each sees the pool stopped and exits once the queue is empty.
      _threadLock.notifyAll();
    }
  }

  @Override
  protected void finalize() throws Throwable
  {
      terminate();
  }
  
  private void _run()
  {
    ArrayList list = _runners;
    
    // After terminate, threads keep draining queued runnables and exit only once the list is
    // empty.
    while (_alive || !list.isEmpty())
    {      
      Runnable runner = null;

      synchronized(_threadLock)
      {
        // wait for work
        while (list.isEmpty() && _alive)
        {
          try
          {
            // Counted as waiting before wait so submit can see an idle thread and skip starting a
            // new one.
            _waitingThreadCount++;
            _threadLock.wait();
          }
          catch (InterruptedException eat)
          {
            Thread.currentThread().interrupt();
            // An interrupted idle thread keeps its interrupt flag and retires only if no work is
            // queued; with work pending it continues.
            if(list.isEmpty())
            {
              _currentThreadCount--;
              return;
            }
          }
          finally
          {
            _waitingThreadCount--;
          }
        }                
        if(!list.isEmpty())
        {
          runner = (Runnable)list.remove(0);
        }
      }

      if (runner != null)
      {
        try
        {
          // Runs outside the lock so other threads can submit and take work meanwhile.
          runner.run();
        }
        catch (Throwable t)
        {
          // failures of a submitted runnable are ignored
        }
      }
    }
  }
    
  private int _currentThreadCount;
  private int _waitingThreadCount;
  private int _maxThreadCount;
  private final Object _threadLock = new Object();
  private final ArrayList _runners;
  private boolean _alive;
  
  private class RunProxy implements Runnable
  {
    public void run()
    {
      _run();
    }      
  }
  
  private final Runnable _runProxy;
}
