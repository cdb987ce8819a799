package com.google.common.util;

/**
 * A bounded FIFO for passing objects from producer threads to consumer threads. 
 * Consumers just "get()" objects and block until one is available,
 * and producers just "put()" objects and block while the buffer is full.
 */
public class ProducerConsumerQueue {
    private Object [] buffer;
    /**
     * The buffer is circular: with size 4, next 3 and count 2 the used slots are 3 and 0.
     */
    private int next; // first used slot has index "next" - next slot "put" goes into next+count
    private int count = 0; // used slots

    synchronized public int getCount() {
	return this.count;
    }

    // A waiting consumer. While consumers are waiting the buffer is empty,
    // so a put hands its value directly to the first waiting consumer.
    static class Semaphore {
	/**
	 * A private array marks "no value" so that a null passed to signalValue is still a real value.
	 */
	static final Object empty = new int[0];
	public Semaphore next = null;
	private Object value = empty;

	public synchronized Object waitForValue() throws InterruptedException {
	    // The loop guards against spurious wakeups; only signalValue ends the wait.
	    while (value == empty) {
		wait();
	    }
	    Object rslt = value;
	    // Resetting to empty lets this Semaphore be reused from the free list.
	    value = empty;
	    return rslt;
	}
	public synchronized void signalValue(Object v) {
	    value = v;
	    notify();
	}
    }
    private Semaphore consumers; // List of consumers waiting for a value to be put in the queue.
    private Semaphore free; // list of reusable Semaphores, instead of allocating new ones

    public ProducerConsumerQueue(int size) {
	this.buffer = new Object[size];
    }
    public void put(Object x) {
	try {
	    interruptiblePut(x);
	} catch (InterruptedException exc) {
	    exc.printStackTrace();
	    throw new RuntimeException("unexpected interrupt");
	}
    }
    synchronized public void interruptiblePut(Object x) throws InterruptedException {
	// Producers wait while the buffer is full, and consumers wake them with notify.
	while (this.count == this.buffer.length) {
	    this.wait();
	}
	buffer[(next+count)%buffer.length] = x;
	this.count++;
	// A waiting consumer means the buffer was empty, so the value just stored is taken straight
	// back out.
	if (consumers!=null) {
	    // hand the oldest value directly to a waiting consumer
	    Object value = buffer[next];
	    buffer[next] = null;
	    next = (next+1) % buffer.length;
	    count--;

	    // A single notify wakes one waiter on this monitor, which can be a blocked producer.
	    this.notify(); // because count decreased, someone else can put
	    Semaphore s = consumers;
	    consumers = s.next;
	    // Consumers are taken from a stack, so the most recently waiting consumer gets the value
	    // first.
	    s.signalValue(value);
	}
    }

    /**
     * Get the first object in the queue and remove it, or wait for an object to be put. 
     */
    public Object get() {
	try {
	    return interruptibleGet();
	} catch (InterruptedException exc) {
	    exc.printStackTrace();
	    throw new RuntimeException("unexpected interrupt");
	}
    }

    /**
     * Get the first object in the queue and remove it, or wait for an object to be put. 
     */
    public Object interruptibleGet() throws InterruptedException {
	Semaphore s;

	synchronized (this) {
	    if (count>0) {
		Object rslt = buffer[next];
		buffer[next] = null;
		next = (next+1) % buffer.length;
		count--;

		this.notify();
		return rslt;
	    } else {
		s = free;
		if (s==null) {
		    s = new Semaphore();
		} else {
		    free = s.next;
		}
		// The consumer is registered while holding the lock, so a put cannot happen before it is
		// visible.
		s.next = consumers;
		consumers = s;
	    }
	}

	// only gets executed if the above block does not actually find a value and thus s exists in the consumer list. 
	Object rslt;
	try {
	    rslt = s.waitForValue();
	} catch (InterruptedException exc) {
	    synchronized (this) {
		if (removeConsumer(s)) {
		    s.next = free;
		    free = s;
		    throw exc;
		}
	    }
	    // A put already handed a value to s; take it and keep the interrupt status.
	    rslt = s.waitForValue();
	    Thread.currentThread().interrupt();
	}

	// reuse rather than creating a new one all the time.
	synchronized (this) {
	    s.next = free;
	    free = s;
	}

	return rslt;
    }

    // Must be called while holding the lock on this queue.
    private boolean removeConsumer(Semaphore s) {
	Semaphore prev = null;
	for (Semaphore c = consumers; c != null; prev = c, c = c.next) {
	    if (c == s) {
		if (prev == null) {
		    consumers = s.next;
		} else {
		    prev.next = s.next;
		}
		return true;
	    }
	}
	return false;
    }
}
