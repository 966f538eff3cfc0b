/*
 * A singleton metrics sink. Loading the class registers the name "clientMetrics" with
 * MetricsRegistry, and accept always throws an exception built from the metrics argument.
 */
package app.core;

public final class ClientMetricsSink implements MetricsSink {
  public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

  static {
    MetricsRegistry.register("clientMetrics");
  }

  @Override
  public final void accept(Object metrics, Object options) {
    throw ExceptionFactory.create(metrics);
  }
}
