/*
 * Holds one f_2.a_2 builder, set at construction and exposed as a final field.
 */
package inappmessaging.store;

import xb.f_2;

public final class ImpressionsHolder {
   public final f_2.a_2 impressionsBuilder;

   public ImpressionsHolder(f_2.a_2 builder) {
      this.impressionsBuilder = builder;
   }
}
