package club.dalvevan.vdh.model.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Lets the server wrap an answer as {"data": ...}: an object holding a "data" member is read as
 * that member's value. Anything else is read as it is; writing is unchanged.
 */
class ItemTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T {
                var jsonElement = elementAdapter.read(reader)
                if (jsonElement.isJsonObject && jsonElement.asJsonObject.has(DATA)) {
                    jsonElement = jsonElement.asJsonObject.get(DATA)
                }
                return delegate.fromJsonTree(jsonElement)
            }
        }.nullSafe()
    }

    private companion object {
        const val DATA = "data"
    }
}
