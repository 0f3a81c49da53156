/*
 * Delivers purchase tokens to Play so that each token is consumed at most once at a time. bought()
 * drops repeat tokens and sends tokens already recorded in Notes straight to consumption. Other
 * tokens wait in a first-in, first-out queue until given() records them and consumes them.
 * consumed() closes each consumption, and busy() reports whether anything is queued or in flight.
 */
package net.fensaza.pb3;

import java.util.ArrayList;
import java.util.HashSet;

final class CoinDelivery {

  interface Play {

    void consume(String s);

  }

  interface Notes {

    boolean given(String t);

    void noteGiven(String t);

  }

  private final ArrayList<Pack> waiting = new ArrayList<>();
  /**
   * Tokens that are queued or in flight; a token leaves it only through a successful consumed().
   */
  private final HashSet<String> known = new HashSet<>();
  private final Play play;
  private final Notes notes;
  /**
   * Consumptions started but not yet closed by consumed().
   */
  private int consuming = 0;

  public CoinDelivery(Play pl, Notes note) {
    play = pl;
    notes = note;
  }

  private static final class Pack {

    final String token;
    final String product;

    public Pack(String t, String p) {
      token = t;
      product = p;
    }

  }

  public void bought(String t, String p) {
    synchronized (this) {
      // A token already known is ignored here.
      if (!known.add(t)) { return; }
      if (!notes.given(t)) {
        waiting.add(new Pack(t, p));
        return;
      }
      consuming += 1;
    }
    // Runs outside the lock, so Play does not run while holding this object's monitor.
    play.consume(t);
  }

  public synchronized boolean busy() {
    return !waiting.isEmpty() || consuming > 0;
  }

  public synchronized void consumed(String t, boolean fail) {
    consuming -= 1;
    // A failed token stays known, so a later bought() with the same token returns early.
    if (!fail) { known.remove(t); }
  }

  public void given() {
    final String t;
    synchronized (this) {
      // Takes the oldest waiting pack, the one next() reports; remove(0) throws on an empty list.
      t = waiting.remove(0).token;
      notes.noteGiven(t);
      consuming += 1;
    }
    play.consume(t);
  }

  public synchronized String next() {
    return waiting.isEmpty() ? null : waiting.get(0).product;
  }

}
