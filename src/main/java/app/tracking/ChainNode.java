/*
 * Holds a value and a link to the next object, and keeps one lazily created shared instance behind
 * double-checked locking on the class.
 */
package app.tracking;

public final class ChainNode {
   public static volatile ChainNode instance;
   public Object next;
   public Object value;

   public ChainNode() {
   }

   public static ChainNode getInstance() {
      if (instance == null) {
         synchronized(ChainNode.class) {
            if (instance == null) {
               instance = new ChainNode();
            }
         }
      }

      return instance;
   }

   public ChainNode(Object value, ChainNode next) {
      this.value = value;
      this.next = next;
   }
}
