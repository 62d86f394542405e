/*
 * Checks the user and address DAOs through the data sources that wrap them, on a Room database
 * that lives only in memory. Each test builds its data source from a DAO of the shared db field,
 * writes through save and reads back through the async getters, whose result field holds the rows.
 * The database is closed after every test, and allowMainThreadQueries lets the blocking calls run
 * on the test thread.
 */
package club.dalvevan.vdh.model.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource
import club.dalvevan.vdh.model.datasources.LocalDataSource
import club.dalvevan.vdh.model.network.dtos.Level
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The DAOs through the database Room builds from AppDatabase (its generated _Impl), in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh empty database and
     * generated ids start again at 1.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun aUserIsStoredAndReadBackWithItsLevel() = runBlocking {
        val users = LocalDataSource(db.userDao())
        val user = UserDataObjectResponse("u1", "Ann", 2, null, null, Date(1000), 1, "0042", 12.5,
            null, "380501234567", "1", 1, null, "points",
            Level("Gold", "Platinum", 120, null, "5%", 500, "discount"))

        users.save(user)
        // Saving the same id again with a new name is expected to replace the row, not add one, so
        // the single stored row carries the second name.
        users.save(user.copy(name = "Anna"))

        assertEquals(user.copy(name = "Anna"), users.getOneAsync().result)
        assertEquals(1, users.getAllAsync().result!!.size)
    }

    @Test
    fun addressesGetTheirIdsAndCanBeRemoved() = runBlocking {
        val addresses = AddressesLocalDataSource(db.addressesDao())
        addresses.save(AddressObject("p1", 50.45, 30.52, "Main st 1", "Kyiv"))
        addresses.save(AddressObject(null, null, null, "Second st 2", "Lviv"))

        val stored = addresses.getAllAsync().result!!
        // The objects carry no id of their own; the database is expected to assign 1 and then 2 in
        // insert order.
        assertEquals(listOf(1, 2), stored.map { it.id })
        assertEquals(50.45, stored[0].lat!!, 0.0)

        addresses.remove(stored[0])
        val left = addresses.getAllAsync().result!!
        assertEquals(listOf("Second st 2"), left.map { it.mainAddress })
        // The address that is left was saved without a place id, so no remaining row may have one.
        assertFalse(left.any { it.placeId != null })
    }
}
