/*
 * Reads one ViewConfig for Gson. The object's JSON path picks the view id, and its "position" and
 * "visibility" fields set the bias and visibility.
 */
package club.dalvevan.vdh.config

import android.view.View
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ViewConfigJsonAdapter : TypeAdapter<ViewConfig>() {

    override fun write(out: JsonWriter?, value: ViewConfig?) {

    }

    override fun read(reader: JsonReader?): ViewConfig {
        if (reader == null) return ViewConfig()

        val result = ViewConfig()
        val path = reader.path
        // The path, such as $.android.pages.configure.login.logo, must be a key in
        // viewIdRealations; otherwise getValue throws NoSuchElementException.
        result.viewId = viewIdRealations.getValue(path)
        reader.beginObject()
        while (reader.hasNext()) {
            val field = reader.nextName() ?: continue
            // Unknown fields are skipped, so extra keys in the JSON do not break parsing.
            when (field) {
                "position" -> {
                    // valueOf needs the exact lower-case name. For example, "top" gives a bias of
                    // 0.2, and any other string throws IllegalArgumentException.
                    result.verticalBias = when (Position.valueOf(reader.nextString())) {
                        Position.bottom -> 0.95f
                        Position.center -> 0.5f
                        Position.top -> 0.2f
                    }
                }
                "visibility" -> result.visibility = if (reader.nextBoolean()) View.VISIBLE else View.GONE
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        return result
    }
}
