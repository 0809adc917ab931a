package telretix.android.telretix.models;

/**
 * One quiz question as stored in question_table: the server's question ID, its number in the quiz,
 * the text, the correct answer text and the correct option's number.
 */
public class QuestionData {
    private int QuizID;
    private int QuestionID;
    private int Question_no;
    private String Question;
    private String Answer;
    private int Answer_no;

    public void setQuizID(int quizID) {
        this.QuizID = quizID;
    }

    public int getQuestionID() {
        return QuestionID;
    }

    public void setQuestionID(int questionID) {
        this.QuestionID = questionID;
    }

    public int getQuestion_no() {
        return Question_no;
    }

    public void setQuestion_no(int question_no) {
        this.Question_no = question_no;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        this.Question = question;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        this.Answer = answer;
    }

    public int getAnswer_no() {
        return Answer_no;
    }

    public void setAnswer_no(int answer_no) {
        this.Answer_no = answer_no;
    }
}
