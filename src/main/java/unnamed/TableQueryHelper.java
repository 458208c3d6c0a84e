/*
 * Opens the app's question database read-write in the constructor, then turns a table query into a
 * list of ExamQuestion objects, one per row.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class TableQueryHelper {
    public SQLiteDatabase database;

    public TableQueryHelper() {
        // The path is the configured directory string joined directly to the tracked database
        // name. openDatabase throws if the file cannot be opened.
        database = SQLiteDatabase.openDatabase(AppConfig.settings.dbPath + PageTracker.getDbName(), null, SQLiteDatabase.OPEN_READWRITE);
    }


    public List<ExamQuestion> queryTable(String sql) {
        List<ExamQuestion> questions = new ArrayList<>();
        // The argument follows "select * from ", so it holds a table name plus any clauses, for
        // example "questions where type = 1".
        Cursor cursor = database.rawQuery("select * from " + sql, null);
        // An empty result skips the loop and returns an empty list, and the cursor is still
        // closed.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            int count = cursor.getCount();
            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);
                ExamQuestion question = new ExamQuestion();
                question.type = cursor.getInt(cursor.getColumnIndex("type"));
                question.id = cursor.getInt(cursor.getColumnIndex("sid"));
                question.section = cursor.getString(cursor.getColumnIndex("sname"));
                question.score = cursor.getString(cursor.getColumnIndex("sscore"));
                question.paperScore = cursor.getString(cursor.getColumnIndex("totalscore"));
                question.content = cursor.getString(cursor.getColumnIndex("scontent"));
                question.image = cursor.getString(cursor.getColumnIndex("spic"));
                // opnum is stored as an integer but kept as text here, so 4 becomes "4".
                question.itemCount = cursor.getInt(cursor.getColumnIndex("opnum")) + "";
                question.options = cursor.getString(cursor.getColumnIndex("opcontent"));
                question.answerImage = cursor.getString(cursor.getColumnIndex("dapic"));
                question.answer = cursor.getString(cursor.getColumnIndex("dacontent"));
                question.explanation = cursor.getString(cursor.getColumnIndex("jiexi"));
                question.selected = -1;
                questions.add(question);
            }
        }
        cursor.close();
        return questions;
    }
}
