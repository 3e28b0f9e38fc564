/*
 * Dagger Factory that builds AWSSNSSource from a Provider for the SNS client and a Provider for
 * the application ARN string.
 */
package com.melvolin.commotion.data.sources;

import com.amazonaws.services.sns.AmazonSNSClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AWSSNSSource_Factory implements Factory<AWSSNSSource> {
  private final Provider<AmazonSNSClient> amazonSNSClientProvider;

  private final Provider<String> applicationArnProvider;

  public AWSSNSSource_Factory(Provider<AmazonSNSClient> amazonSNSClientProvider,
      Provider<String> applicationArnProvider) {
    this.amazonSNSClientProvider = amazonSNSClientProvider;
    this.applicationArnProvider = applicationArnProvider;
  }

  @Override
  public AWSSNSSource get() {
    // Each call resolves both providers and constructs a new source.
    return newInstance(amazonSNSClientProvider.get(), applicationArnProvider.get());
  }

  public static AWSSNSSource_Factory create(Provider<AmazonSNSClient> amazonSNSClientProvider,
      Provider<String> applicationArnProvider) {
    return new AWSSNSSource_Factory(amazonSNSClientProvider, applicationArnProvider);
  }

  /**
   * Builds a source directly from ready values, without providers.
   */
  public static AWSSNSSource newInstance(AmazonSNSClient amazonSNSClient, String applicationArn) {
    return new AWSSNSSource(amazonSNSClient, applicationArn);
  }
}
