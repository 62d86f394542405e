/*
 * Dagger factory for MapViewModel, which needs no dependencies: create returns one shared factory,
 * while get and newInstance each construct a new view model.
 */
package club.dalvevan.vdh.viewmodel;

import dagger.internal.Factory;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();

  @Override
  public MapViewModel get() {
    return new MapViewModel();
  }

  public static MapViewModel_Factory create() {
    return INSTANCE;
  }

  public static MapViewModel newInstance() {
    return new MapViewModel();
  }
}
