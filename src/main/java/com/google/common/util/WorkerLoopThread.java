/*
 * Runs a subclass's inLoop repeatedly on its own thread, between the beforeLoop and afterLoop
 * hooks, and logs when the thread starts and exits. The loop ends when inLoop returns false or
 * throws InterruptedException. Any other Throwable is logged and handed to onThrowable, and then
 * the loop starts again.
 */
package com.google.common.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class WorkerLoopThread
  extends Thread
{
  private static final Logger log = Logger.getLogger(WorkerLoopThread.class.getName());

  protected String name;

  public WorkerLoopThread(String name)
  {
    super(name);
    this.name = name;
  }

  protected void beforeLoop() {}

  protected void afterLoop() {}

  /**
   * Runs one pass of the worker loop; returning false ends the thread.
   *
   * @throws InterruptedException
   */
  protected abstract boolean inLoop()
    throws InterruptedException;

  public final void run()
  {
    String s = "Worker thread \"" + name + "\"";
    log.info(s + " started...");

    beforeLoop();

    while( true )
    {
      try
      {
        while( inLoop() )
        {
          ;
        }
      }
      catch( InterruptedException e )
      {
        log.log(Level.WARNING, s + " Interrupted", e);
      }
      catch( Throwable t )
      {
        log.log(Level.SEVERE, s + " error", t);
        onThrowable(t);

        // Goes back to calling inLoop without running beforeLoop again.
        continue;
      }

      break;
    }

    afterLoop();

    log.info(s + " Exited.");
  }

  protected void onThrowable(Throwable t) {}
}
