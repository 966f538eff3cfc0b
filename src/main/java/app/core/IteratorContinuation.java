/*
 * A continuation for a SequenceGenerator call. Its fields carry the resume value, a state label
 * and loop state (index, done flag, result list, entry set and iterator) between suspensions.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class IteratorContinuation extends ContinuationBase {
  public final SequenceGenerator generator;

  public Object result;

  public int label;

  public int index;

  public boolean done;

  public ArrayList results;

  public Set entries;

  public Iterator iterator;

  public IteratorContinuation(SequenceGenerator create, ContinuationBase completion) {
    super(completion);
    this.generator = create;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // Sets the sign bit while keeping the low bits of label. It then re-enters generate with
    // placeholder arguments and this object.
    label |= Integer.MIN_VALUE;
    return generator.generate(null, null, false, this);
  }
}
