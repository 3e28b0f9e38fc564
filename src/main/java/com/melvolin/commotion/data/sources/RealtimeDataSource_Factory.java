/*
 * Supplies RealtimeDataSource instances for dependency injection from a Socket provider and a Gson
 * provider. Each get() reads both providers and calls newInstance, which runs the constructor, so
 * every call here builds a new instance that attaches handlers to the socket it receives and
 * connects it.
 */
package com.melvolin.commotion.data.sources;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RealtimeDataSource_Factory implements Factory<RealtimeDataSource> {
  private final Provider<Socket> socketProvider;

  private final Provider<Gson> parserProvider;

  public RealtimeDataSource_Factory(Provider<Socket> socketProvider, Provider<Gson> parserProvider) {
    this.socketProvider = socketProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public RealtimeDataSource get() {
    return newInstance(socketProvider.get(), parserProvider.get());
  }

  public static RealtimeDataSource_Factory create(Provider<Socket> socketProvider,
      Provider<Gson> parserProvider) {
    return new RealtimeDataSource_Factory(socketProvider, parserProvider);
  }

  public static RealtimeDataSource newInstance(Socket socket, Gson parser) {
    return new RealtimeDataSource(socket, parser);
  }
}
