package club.dalvevan.vdh.usecases.library.repository.repository

import club.dalvevan.vdh.usecases.library.repository.database.DataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

/**
 * Reads the local copy first and then the server, sending each answer down the returned channel:
 * the cached answer when there is one, then the server's. A server result replaces the cache; a
 * server failure is sent with the cached result attached, so the caller can keep showing it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class Repository<Entity>(
    private val remoteDataSource: DataSource<Entity>,
    private val localDataSource: DataSource<Entity>
) {

    fun getAllAsync(scope: CoroutineScope): ReceiveChannel<DataSourceResponse<List<Entity>>> =
        scope.produce {
            val local = localDataSource.getAllAsync()
            if (local.isSuccessful) send(local)
            val remote = remoteDataSource.getAllAsync()
            if (remote.isSuccessful) {
                remote.result?.let { localDataSource.saveAll(it) }
            } else {
                remote.unSuccessful(remote.error!!, local.result)
            }
            send(remote)
        }

    fun getOneAsync(scope: CoroutineScope): ReceiveChannel<DataSourceResponse<Entity?>> =
        scope.produce {
            val local = localDataSource.getOneAsync()
            if (local.isSuccessful) send(local)
            val remote = remoteDataSource.getOneAsync()
            if (remote.isSuccessful) {
                remote.result?.let { localDataSource.save(it) }
            } else {
                remote.unSuccessful(remote.error!!, local.result)
            }
            send(remote)
        }

    /**
     * Sends the item to the server when the network is there, and stores it locally when asked.
     */
    suspend fun save(item: Entity, isNetworkAvailable: Boolean, sendToCache: Boolean) {
        if (isNetworkAvailable) remoteDataSource.save(item)
        if (sendToCache) localDataSource.save(item)
    }

    suspend fun delete(item: Entity, isNetworkAvailable: Boolean, sendToCache: Boolean) {
        if (isNetworkAvailable) remoteDataSource.remove(item)
        if (sendToCache) localDataSource.remove(item)
    }
}
