/*
 * Stores quiz data in a local SQLite database with three tables: questions, their options linked
 * by question id, and recorded answers. The insert methods write one row each, updateAnswerData
 * rewrites answer rows matched by question id, and the read methods return lists built from
 * cursors. Questions and answers come back in question-number order, and each question's options
 * come back shuffled. deleteTables empties all three tables but keeps the schema, while a version
 * change drops and recreates them.
 */
package telretix.android.telretix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import telretix.android.telretix.models.AnswerData;
import telretix.android.telretix.models.OptionData;
import telretix.android.telretix.models.QuestionData;

import java.util.ArrayList;

/**
 * Purpose- Helper class for the DB CRUD operations.
 */

public class DbHelper extends SQLiteOpenHelper {

    /*
     *******************************************************************************
     *      Private variables
     *******************************************************************************
     */
    private static final String DATABASE_NAME = "TelreTix";
    private static final String QUESTION_TABLE = "question_table";
    private static final String OPTION_TABLE = "option_table";
    /**
     * Ends with a space so that a table name can be appended directly to build the query.
     */
    private static final String SQL = "select * from ";
    private static final String ANSWER_TABLE = "answer_table";
    /**
     * Raising this value triggers onUpgrade on the next open, which drops all three tables
     * together with their data.
     */
    private static final int DATABASE_VERSION = 1;
    private Context context;
    /*
     *******************************************************************************
     *      Dynamic Entries
     *******************************************************************************
     */
    private static final String QUESTION_ID = "question_id";
    /**
     * Several column names are shared between tables: QUESTION_ID is in all three, and OPTION_ID,
     * OPTION_NAME and QUESTION_NO are in two each. Renaming one of these constants changes every
     * table that uses it and every lookup in the read methods.
     */
    private static final String QUESTION_NAME = "question_name";
    private static final String QUESTION_NO = "question_no";
    private static final String ANSWER = "answer";
    private static final String ANSWER_NO = "answer_no";
    private static final String OPTION_ID = "option_id";
    private static final String OPTION_NAME = "option_name";
    private static final String ANSWER_TIME = "answer_time";
    private static final String ANSWER_CORRECT_FLAG = "answer_correct_flag";

    /*
     *******************************************************************************
     *      Static table entries
     *******************************************************************************
     */
    // Table creation queries
    private static final String CREATE_QUESTION_TABLE =
            "CREATE TABLE " + QUESTION_TABLE + "(" +
                    QUESTION_ID + " INTEGER PRIMARY KEY," +
                    QUESTION_NAME + " TEXT," +
                    QUESTION_NO + " INTEGER," +
                    ANSWER_NO + " INTEGER," +
                    ANSWER + " TEXT)";
    /**
     * OPTION_ID is the primary key, so a second insert with the same option id is rejected.
     * QUESTION_ID links the option to its question, but no foreign key enforces that link.
     */
    private static final String CREATE_OPTION_TABLE =
            "CREATE TABLE " + OPTION_TABLE + "(" +
                    OPTION_ID + " INTEGER PRIMARY KEY," +
                    QUESTION_ID + " INTEGER," +
                    OPTION_NAME + " TEXT)";

    /**
     * No primary key is declared here, so the table can hold several rows for the same question;
     * updateAnswerData rewrites all of them at once.
     */
    private static final String CREATE_ANSWER_TABLE =
            "CREATE TABLE " + ANSWER_TABLE + "(" +
                    OPTION_ID + " INTEGER," +
                    QUESTION_ID + " INTEGER," +
                    QUESTION_NO + " INTEGER," +
                    ANSWER_TIME + " INTEGER," +
                    ANSWER_CORRECT_FLAG + " INTEGER," +
                    OPTION_NAME + " TEXT)";
    /*
     *******************************************************************************
     *      Constructors
     *******************************************************************************
     */

    public DbHelper(Context context) {
        // The database file is opened lazily on the first getWritableDatabase call, which is also
        // when onCreate or onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /*
     *******************************************************************************
     *      SQLiteOpenHelper implementation.
     *******************************************************************************
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet, so changes to the schema strings
        // reach existing installs only through a version bump.
        db.execSQL(CREATE_QUESTION_TABLE);
        db.execSQL(CREATE_OPTION_TABLE);
        db.execSQL(CREATE_ANSWER_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the old tables
        db.execSQL("DROP TABLE IF EXISTS " + QUESTION_TABLE);
        // All three tables are dropped together before being recreated, so any saved questions,
        // options and answers are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + OPTION_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ANSWER_TABLE);

        // Create new tables
        onCreate(db);
    }

    /******************************************************************************************************
     *                                      INSERT OPERATION
     ******************************************************************************************************/

    /**
     * Inserts the option in the DB.
     */
    public void insertOptionData(OptionData optionData) {
        // SQLiteOpenHelper keeps the opened database cached, so calling getWritableDatabase for
        // each insert reuses the same connection.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(OPTION_NAME, optionData.getOption());
        contentValues.put(OPTION_ID, optionData.getOptionID());
        contentValues.put(QUESTION_ID, optionData.getQuestionID());
        // insert returns -1 on a primary-key conflict instead of throwing; the result is ignored
        // here, so a duplicate option id is silently dropped.
        sqLiteDatabase.insert(OPTION_TABLE, null, contentValues);
    }

    /**
     * Inserts the question in the DB.
     */
    public void insertQuestionData(QuestionData questionData) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(QUESTION_ID, questionData.getQuestionID());
        contentValues.put(QUESTION_NO, questionData.getQuestion_no());
        contentValues.put(QUESTION_NAME, questionData.getQuestion());
        contentValues.put(ANSWER, questionData.getAnswer());
        contentValues.put(ANSWER_NO, questionData.getAnswer_no());
        // As with options, a question whose QUESTION_ID already exists is not stored, and nothing
        // signals the failure.
        sqLiteDatabase.insert(QUESTION_TABLE, null, contentValues);
    }

    /**
     * Each call adds a new row, so recording a second answer for the same question should go
     * through updateAnswerData instead.
     */
    public void insertAnswerData(AnswerData answerData) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(OPTION_ID, answerData.getOptionID());
        contentValues.put(QUESTION_ID, answerData.getQuestionID());
        contentValues.put(QUESTION_NO, answerData.getQNo());
        contentValues.put(ANSWER_TIME, answerData.getTimeToAnswer());
        contentValues.put(ANSWER_CORRECT_FLAG, answerData.getIsCorrectFlag());
        contentValues.put(OPTION_NAME, answerData.getOption());
        sqLiteDatabase.insert(ANSWER_TABLE, null, contentValues);
    }

    /*
     *******************************************************************************
     *      UPDATE OPERATION
     *******************************************************************************
     */
    /**
     * Updates the answer row of the given question in the DB.
     */
    public void updateAnswerData(AnswerData answerData) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(OPTION_ID, answerData.getOptionID());
        contentValues.put(QUESTION_ID, answerData.getQuestionID());
        contentValues.put(QUESTION_NO, answerData.getQNo());
        contentValues.put(ANSWER_TIME, answerData.getTimeToAnswer());
        contentValues.put(ANSWER_CORRECT_FLAG, answerData.getIsCorrectFlag());
        contentValues.put(OPTION_NAME, answerData.getOption());
        // Matches rows by question id only, so it changes nothing if no answer was inserted for
        // that question yet, and it overwrites every matching row if there are several.
        sqLiteDatabase.update(ANSWER_TABLE, contentValues, QUESTION_ID + " = ?", new String[]{answerData.getQuestionID() + ""});
    }

    /*
     *******************************************************************************
     *      READ OPERATION
     *******************************************************************************
     */
    public ArrayList<QuestionData> getQuestionFromDB() {
        // Returns questions sorted by question number. Any exception is caught and printed, so the
        // caller gets whatever rows were read before the failure, or an empty list.
        Cursor cursor = null;
        // Creating the list to contain all the questions
        ArrayList<QuestionData> questionList = new ArrayList<QuestionData>();

        try {
            // Get a reference to the data file
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

            // Making rawQuery to fetch all the data
            cursor = sqLiteDatabase.rawQuery(SQL + QUESTION_TABLE + " ORDER BY " + QUESTION_NO + " ASC", null);

            if (cursor != null && cursor.getCount() > 0) {
                // moveToNext starts from the position before the first row, so this loop visits
                // every row exactly once.
                while (cursor.moveToNext()) {
                    int questionId = cursor.getInt(cursor.getColumnIndex(QUESTION_ID));
                    int questionNo = cursor.getInt(cursor.getColumnIndex(QUESTION_NO));
                    String question = cursor.getString(cursor.getColumnIndex(QUESTION_NAME));
                    String answer = cursor.getString(cursor.getColumnIndex(ANSWER));
                    int answerNo = cursor.getInt(cursor.getColumnIndex(ANSWER_NO));

                    // Creating the temporary object
                    QuestionData questionData = new QuestionData();
                    questionData.setQuestionID(questionId);
                    questionData.setQuestion_no(questionNo);
                    questionData.setQuestion(question);
                    questionData.setAnswer(answer);
                    questionData.setAnswer_no(answerNo);

                    // Adding the question to the result set.
                    questionList.add(questionData);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both the normal and the exception path, so the cursor is always released.
            if (cursor != null) cursor.close();
        }
        return questionList;
    }

    /**
     * Returns the options of one question in a random order that can differ on each call, or an
     * empty list if there are none or the query fails.
     */
    public ArrayList<OptionData> getOptionFromDB(int questionId) {
        Cursor cursor = null;
        // Creating the list to contain all the options
        ArrayList<OptionData> optionList = new ArrayList<OptionData>();

        try {
            // Get a reference to the data file
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

            // Fetching the options of the question in random order
            cursor = sqLiteDatabase.rawQuery(SQL + OPTION_TABLE + " WHERE "+ QUESTION_ID +"='" + questionId+"'"+
                    " Order BY RANDOM()", null);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String question = cursor.getString(cursor.getColumnIndex(OPTION_NAME));
                    int answerNo = cursor.getInt(cursor.getColumnIndex(OPTION_ID));
                    int optionQuestionId = cursor.getInt(cursor.getColumnIndex(QUESTION_ID));

                    // Creating the temporary object
                    OptionData optionData = new OptionData();
                    optionData.setOptionID(answerNo);
                    optionData.setQuestionID(optionQuestionId);
                    optionData.setOption(question);

                    // Adding the option to the result set.
                    optionList.add(optionData);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return optionList;
    }

    /**
     * Returns the recorded answers sorted by question number, or an empty list if the table is
     * empty or the query fails.
     */
    public ArrayList<AnswerData> getAnswerFromDB() {
        Cursor cursor = null;
        // Creating the list to contain all the answers
        ArrayList<AnswerData> answerData = new ArrayList<>();

        try {
            // Get a reference to the data file
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

            // Making rawQuery to fetch all the data
            cursor = sqLiteDatabase.rawQuery(SQL + ANSWER_TABLE + " ORDER BY " + QUESTION_NO + " ASC", null);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    int optionId = cursor.getInt(cursor.getColumnIndex(OPTION_ID));
                    int questionId = cursor.getInt(cursor.getColumnIndex(QUESTION_ID));
                    int questionNo = cursor.getInt(cursor.getColumnIndex(QUESTION_NO));
                    int answerTime = cursor.getInt(cursor.getColumnIndex(ANSWER_TIME));
                    int isCorrectFlag = cursor.getInt(cursor.getColumnIndex(ANSWER_CORRECT_FLAG));
                    String option = cursor.getString(cursor.getColumnIndex(OPTION_NAME));

                    AnswerData answerData1 = new AnswerData();
                    answerData1.setOptionID(optionId);
                    answerData1.setQuestionID(questionId);
                    answerData1.setQNo(questionNo);
                    answerData1.setOption(option);
                    // A zero answer time is reported as 1
                    if (answerTime == 0) answerTime = 1;
                    answerData1.setTimeToAnswer(answerTime);
                    answerData1.setIsCorrectFlag(isCorrectFlag);

                    // Adding the answer to the result set.
                    answerData.add(answerData1);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return answerData;
    }

    /*
     *******************************************************************************
     *      DELETE OPERATION
     *******************************************************************************
     */
    public void deleteTables() {
        // Deletes every row but keeps the tables, so new inserts can follow without going through
        // onCreate again.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        sqLiteDatabase.execSQL("delete from " + QUESTION_TABLE);
        sqLiteDatabase.execSQL("delete from " + OPTION_TABLE);
        sqLiteDatabase.execSQL("delete from " + ANSWER_TABLE);

    }
}
