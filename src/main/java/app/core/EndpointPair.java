/*
 * Immutable pair of an Endpoint and an OtherEndpoint, stored as given, nulls included.
 */
package app.core;

public final class EndpointPair {
   public final Endpoint first;
   public final OtherEndpoint second;

   public EndpointPair(Endpoint first, OtherEndpoint second) {
      this.first = first;
      this.second = second;
   }
}
