/*
 * Turns cursor rows into JSON, first as org.json objects and then, through cursorToJsonList, as
 * json-simple ones, so both forms share one column-type mapping.
 */
package app.util

import android.database.Cursor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads every row of a cursor into a JSONArray of JSONObjects keyed by column name, then closes
 * the cursor. A null cursor gives an empty array.
 */
object CursorJson {
    @JvmStatic
    fun toJsonArray(cursor: Cursor?): JSONArray {
        val rows = JSONArray()
        if (cursor == null) return rows
        // Reads from the cursor's current position, so a fresh cursor yields every row, while one
        // already advanced skips the rows before it.
        while (cursor.moveToNext()) {
            val row = JSONObject()
            for (i in 0 until cursor.columnCount) {
                when (cursor.getType(i)) {
                    // Integers become Long and floats Double; strings and any other type are read
                    // with getString. A duplicated column name keeps the last column's value.
                    Cursor.FIELD_TYPE_INTEGER -> row.put(cursor.getColumnName(i), cursor.getLong(i))
                    Cursor.FIELD_TYPE_FLOAT -> row.put(cursor.getColumnName(i), cursor.getDouble(i))
                    // The NULL sentinel is stored because put with a Java null removes the key,
                    // and the column would then vanish from the row.
                    Cursor.FIELD_TYPE_NULL -> row.put(cursor.getColumnName(i), JSONObject.NULL)
                    else -> row.put(cursor.getColumnName(i), cursor.getString(i))
                }
            }
            rows.put(row)
        }
        cursor.close()
        return rows
    }

    /**
     * The same rows as a json-simple JSONArray of JSONObjects (numbers stay numbers, NULL is
     * null), the form EventDatabase decodes its models from.
     */
    @JvmStatic
    fun cursorToJsonList(cursor: Cursor?): org.json.simple.JSONArray {
        val rows = org.json.simple.JSONArray()
        val array = toJsonArray(cursor)
        for (i in 0 until array.length()) {
            val row = org.json.simple.JSONObject()
            val jsonRow = array.getJSONObject(i)
            for (name in jsonRow.keys()) {
                // isNull is true for the sentinel, which becomes a plain null here; a row {id: 3,
                // nome: NULL} comes out as id 3L and nome null.
                row[name] = if (jsonRow.isNull(name)) null else jsonRow.get(name)
            }
            rows.add(row)
        }
        return rows
    }
}
