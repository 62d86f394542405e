/*
 * Builds MenuPdfViewModel objects from a FileManager and the platform DownloadManager, each read
 * from its own provider. On every call get() resolves the file manager first and the download
 * manager second, then newInstance runs the constructor with both.
 */
package club.dalvevan.vdh.viewmodel;

import android.app.DownloadManager;

import club.dalvevan.vdh.usecases.library.base.util.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPdfViewModel_Factory implements Factory<MenuPdfViewModel> {
    private final Provider<FileManager> fileManagerProvider;

    private final Provider<DownloadManager> downloadManagerProvider;

    /**
     * Only stores the providers, so no FileManager or DownloadManager is obtained until get() is
     * called.
     */
    public MenuPdfViewModel_Factory(
            Provider<FileManager> fileManagerProvider,
            Provider<DownloadManager> downloadManagerProvider) {
        this.fileManagerProvider = fileManagerProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    @Override
    public MenuPdfViewModel get() {
        return newInstance(fileManagerProvider.get(), downloadManagerProvider.get());
    }

    public static MenuPdfViewModel_Factory create(
            Provider<FileManager> fileManagerProvider,
            Provider<DownloadManager> downloadManagerProvider) {
        return new MenuPdfViewModel_Factory(fileManagerProvider, downloadManagerProvider);
    }

    /**
     * Callers that hold both objects can build the view model without providers.
     */
    public static MenuPdfViewModel newInstance(
            FileManager fileManager, DownloadManager downloadManager) {
        return new MenuPdfViewModel(fileManager, downloadManager);
    }
}
