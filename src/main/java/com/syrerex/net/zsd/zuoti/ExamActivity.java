/*
 * Runs a timed or untimed quiz screen over a list of ExamQuestion rows loaded by table name from
 * the launching Intent. onCreate binds views and shows the first question. The Next and Previous
 * listeners call back through the static bridge methods into nextQuestion and previousQuestion,
 * which store the typed blanks and redraw through showQuestion. On the last question,
 * collectWrongIndexes grades every answer and opens a result dialog. Exam mode resets all answers
 * and starts a countdown sized from the question count. Practice mode hides the timer. Ad-close
 * events and callbacks can finish the screen.
 */
package com.syrerex.net.zsd.zuoti;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syrerex.net.zsd.R;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.base.bean.NotifyRemoveAdsEvent;
import com.syrerex.net.zsd.base.bean.NotifyRewardVerifyRetryEvent;
import com.syrerex.net.zsd.base.bean.PageAdCloseEventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdDisplayHelper;
import unnamed.TableQueryHelper;
import unnamed.ExamResultListener;
import unnamed.AnswerCountDownTimer;
import unnamed.ExamBackClickListener;
import unnamed.ModeToggleListener;
import unnamed.ExamDraftClickListener;
import unnamed.ConfirmDialog;
import unnamed.NextClickListener;
import unnamed.PreviousClickListener;
import unnamed.AppLogger;
import unnamed.AnswerChangeListener;
import unnamed.ExitConfirmListener;
import unnamed.ScoreDoneListener;
import unnamed.ReviewWrongAnswersListener;
import unnamed.ExamQuestion;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AdStatsHelper;
import unnamed.PageTracker;

/**
 * Holds all quiz state in public fields and private methods. Listener classes outside this class
 * reach that state and those methods through the static bridge and setter methods further down.
 */
public class ExamActivity extends BaseActivity implements View.OnClickListener {
    /**
     * An image or answerImage value equal to this string means the question has no picture, so the
     * matching ImageView is hidden.
     */
    public static final String NO_PICTURE = "0";
    /**
     * Splits a question's options string into choice texts and joins fill-in answers into one
     * userAnswer string. As a regex, "#" matches itself literally.
     */
    public static final String SEPARATOR = "#";

    public TextView modeView;//考试模式和练习模式标记
    /**
     * false==练习模式
     * true==考试模式
     */
    public boolean examMode;

    public TextView timeView;

    /**
     * Null whenever no countdown is running. cancelTimer nulls it, and startTimer only builds a
     * new timer when it is null.
     */
    public CountDownTimer examTimer;

    public ImageView questionImage;
    public ImageView answerImage;

    // 当前题目图片的id  用于展示大图
    public String questionPicId;
    // 当前答案图片的id  用于展示大图
    public String answerPicId;

    //三种类型题的布局
    public RadioGroup optionGroup; //选择框
    public LinearLayout fillBlankLayout; //填空布局

    public TextView sectionView;  //题型  1.单选题2.多选...
    public TextView scoreView;  //本题分值
    public TextView currentIndexView; //1  当前的题号
    public TextView totalView; //  /4  题目总个数

    public TextView answerView;  // 正确答案
    public TextView explanationView; // 评语   题目解析
    public TextView noAnswerView; //背诵题标记
    public TextView questionView;  //题目

    public EditText blankInput1;//答案输入框
    public EditText blankInput2;//答案输入框
    public EditText blankInput3;//答案输入框
    public EditText blankInput4;//答案输入框
    public EditText blankInput5;//答案输入框
    public EditText blankInput6;//答案输入框

    /**
     * Zero-based index into questions once onCreate has loaded at least one question. The initial
     * 1 is overwritten with 0 there.
     */
    public int currentIndex = 1;

    /**
     * Loaded once in onCreate and later read by index. Each item's selected and userAnswer fields
     * hold the user's answers between navigations.
     */
    public List<ExamQuestion> questions;
    public boolean lockFlag;

    /**
     * Kept in step with currentIndex by every navigation path and by toggleExamMode.
     */
    public ExamQuestion currentQuestion;

    /**
     * Set on each grading run. It is true only when the graded list is as long as the list first
     * loaded.
     */
    public boolean allQuestionsIncluded;

    /**
     * The array index equals the value stored in ExamQuestion.selected and the code in answer.
     * Choices use 0..3 for A..D, and true/false questions use 0 for 错 and 1 for 对.
     */
    public RadioButton[] optionButtons; // 选项 A-D

    /**
     * Parsed once from the first question's paperScore, not summed from the per-question scores.
     * computeScore subtracts the wrong scores from it.
     */
    public int totalScore; // 一张卷子总分

    public String title;//标题

    public long startTime;//开始答题的时间

    /**
     * 是否已经显示正确答案
     */
    public boolean showAnswer;
    /**
     * 题的总个数
     */
    public int questionCount;
    /**
     * 题总个数的备份
     */
    public int originalCount;
    /**
     * 错的分数
     */
    public double wrongScore;

    public boolean submitFlag;

    /**
     * Only read by exitIfRequested, which finishes the screen on an ad-close status or flag of 2
     * when this is true.
     */
    public boolean exitRequested;

    /**
     * Written only through setReviewFlag in the code shown.
     */
    public boolean reviewFlag;

    /**
     * startTimer sets this back to false. setTimerPaused lets outside code change it.
     */
    public boolean timerPaused;

    public static final String TAG = "ExamActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // String.contains does a substring test against one comma-joined string, so a moduleName
        // matches when it appears anywhere inside it, including part of a name. Both branches set
        // splashAdReady to false, and only firstLaunch differs.
        String moduleNameIntent = getIntent().getStringExtra("moduleName");
        if (moduleNameIntent != null && "学习经验,笑话趣味故事,故事首页,要点详解，巩固刷题".contains(moduleNameIntent)) {
            firstLaunch = true;
            splashAdReady = false;
        } else {
            firstLaunch = false;
            splashAdReady = false;
        }

        AdStatsHelper.record();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        startTime = System.currentTimeMillis();

        TextView textViewTitle = findViewById(R.id.tv_title);
        title = getIntent().getStringExtra("title");
        if (title != null)
            textViewTitle.setText(title);

        ImageView btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(new ExamBackClickListener(this));

        timeView = findViewById(R.id.tv_time);
        modeView = findViewById(R.id.tv_kaoshi);
        modeView.setOnClickListener(new ModeToggleListener(this));

        String tableName = this.getIntent().getStringExtra("tableName");

        TableQueryHelper queryHelper = new TableQueryHelper();
        questions = queryHelper.queryTable(tableName);

        // With no questions, only the title, back button and mode toggle are bound; every other
        // view field stays null.
        if (questions == null || questions.isEmpty()) return;

        // originalCount stays at the loaded size. questionCount can later be changed with
        // setQuestionCount, and toggleExamMode refuses to switch while the two differ.
        questionCount = questions.size();
        originalCount = questionCount;
        currentIndex = 0;
        showAnswer = false;

        //题干
        questionView = findViewById(R.id.question);

        // The order here fixes the index mapping A=0, B=1, C=2, D=3 that grading and selection
        // restore rely on.
        optionButtons = new RadioButton[4];
        optionButtons[0] = findViewById(R.id.answerA);
        optionButtons[1] = findViewById(R.id.answerB);
        optionButtons[2] = findViewById(R.id.answerC);
        optionButtons[3] = findViewById(R.id.answerD);

        // 填空
        fillBlankLayout = findViewById(R.id.ll_tk);
        blankInput1 = findViewById(R.id.et_1);
        blankInput2 = findViewById(R.id.et_2);
        blankInput3 = findViewById(R.id.et_3);
        blankInput4 = findViewById(R.id.et_4);
        blankInput5 = findViewById(R.id.et_5);
        blankInput6 = findViewById(R.id.et_6);

        questionImage = findViewById(R.id.img_ti);
        answerImage = findViewById(R.id.img_daan);

        // Both image views route to onClick, which opens the stored picture id in
        // PhotoViewActivity.
        questionImage.setOnClickListener(this);
        answerImage.setOnClickListener(this);

        Button buttonNext = findViewById(R.id.btn_next);
        Button buttonPrevious = findViewById(R.id.btn_previous);

        ImageView btn_caogao = findViewById(R.id.img_caogao);
        btn_caogao.setOnClickListener(new ExamDraftClickListener(this));

        currentIndexView = findViewById(R.id.scur); // 当前题号
        totalView = findViewById(R.id.stotal);//题目总数
        sectionView = findViewById(R.id.sname);//标志哪一部分
        scoreView = findViewById(R.id.sscore); //本题分值
        answerView = findViewById(R.id.tv_daan); //正确答案 ：A B C D
        explanationView = findViewById(R.id.explaination);//评语

        noAnswerView = findViewById(R.id.tv_nozuoda); // 背诵题标记

        optionGroup = findViewById(R.id.radioGroup);

        buttonNext.setOnClickListener(new NextClickListener(this));
        buttonPrevious.setOnClickListener(new PreviousClickListener(this));
        // No listener records choices here. AnswerChangeListener is the only hook on the radio
        // group, so it is what writes the user's choice back to the questions.
        optionGroup.setOnCheckedChangeListener(new AnswerChangeListener(this));

        //显示第一题
        currentQuestion = questions.get(0);
        // paperScore must be an integer string, or Integer.parseInt throws NumberFormatException
        // and onCreate fails.
        totalScore = Integer.parseInt(currentQuestion.paperScore);
        showQuestion(currentQuestion);
        //统计页面展示次数
        PageTracker.trackPage(this, "ExamActivity");
        requestInterstitialWithCooldown();
    }

    private void exitExam() {
        finish();
    }

    private void handleBackPressed() {
        AdStatsHelper.record();
        handleBackExit();
    }

    /**
     * Switches between practice and exam. The guard keeps mode changes off while the visible list
     * is shorter or longer than the one loaded, for example after questionCount is changed to
     * review wrong answers.
     */
    private void toggleExamMode() {
        // 没有题目或题目总数与原始数目不一致时不切换
        if (questions == null || questions.isEmpty() || originalCount != questionCount)
            return;
        // Going into exam mode wipes every stored answer and restarts from the first question.
        // Leaving it keeps the answers and only stops the timer.
        examMode = !examMode;

        if (examMode) {
            //转换为考试模式
            modeView.setText("考试模式");
            currentIndex = 0;
            showAnswer = false;
            // Choices and blanks from practice are not carried into the exam.
            for (ExamQuestion q : questions) {
                q.selected = -1;
                q.userAnswer = null;
            }
            ExamQuestion question = questions.get(0);
            currentQuestion = question;
            this.showQuestion(question);
            // Runs after showQuestion so that no radio button stays checked from the question
            // shown before the switch.
            optionGroup.clearCheck();
            timeView.setVisibility(View.VISIBLE);
            // Each entry into exam mode gets a fresh countdown, because leaving the mode cancels
            // and nulls examTimer, so startTimer builds a new one.
            startTimer(getExamDuration());
        } else {
            modeView.setText("练习模式");
            timeView.setVisibility(View.INVISIBLE);
            cancelTimer();
        }

    }

    /**
     * 考试时长（毫秒），每题 1.5 分钟
     */
    private long getExamDuration() {
        if (questions != null && questions.size() != 0) {
            // For 20 questions this is 20 × 1.5 × 60 × 1000 = 1,800,000 ms, i.e. 30 minutes. The
            // float product is cast to int before widening to long.
            return (int) (questions.size() * 1.5F * 60.0F * 1000.0F);
        }
        return 0L;
    }

    /**
     * 取消计时器
     */
    private void cancelTimer() {
        // Nulling the field after cancel is what allows the next startTimer call to create and
        // start a new countdown.
        if (examTimer != null) {
            examTimer.cancel();
            examTimer = null;
        }
    }

    private void startTimer(long duration) {
        timerPaused = false;
        // When a timer already exists the call does nothing, so the duration passed in is ignored
        // until the old timer has been cancelled.
        if (examTimer == null) {
            examTimer = new AnswerCountDownTimer(this, duration, 1000L);
            examTimer.start();
        }
    }

    private void noop() {
    }

    // 供外部监听器调用的访问方法
    public static void onBackPressedAction(ExamActivity activity) {
        // Listener objects call private methods such as handleBackPressed through these static
        // bridges.
        activity.handleBackPressed();
    }

    public static void toggleExamMode(ExamActivity activity) {
        activity.toggleExamMode();
    }

    public static RadioGroup getOptionGroup(ExamActivity activity) {
        return activity.optionGroup;
    }

    public static TextView getTimeView(ExamActivity activity) {
        return activity.timeView;
    }

    public static void cancelTimer(ExamActivity activity) {
        activity.cancelTimer();
    }

    public static TextView getModeView(ExamActivity activity) {
        return activity.modeView;
    }

    public static void nextQuestion(ExamActivity activity) {
        activity.nextQuestion();
    }

    public static void previousQuestion(ExamActivity activity) {
        activity.previousQuestion();
    }

    public static RadioButton[] getOptionButtons(ExamActivity activity) {
        return activity.optionButtons;
    }

    public static int getCurrentIndex(ExamActivity activity) {
        return activity.currentIndex;
    }

    /**
     * Returns the activity's own list, so changes made through it act on the list this screen
     * shows and grades.
     */
    public static List getQuestions(ExamActivity activity) {
        return activity.questions;
    }

    /**
     * Maps a stored answer code to display text. For type 0, codes "0".."3" become A..D; for type
     * 3, "0" becomes 错 and "1" becomes 对.
     */
    private String buildCorrectAnswerText(ExamQuestion question) {

        switch (question.type) {
            case 0:
                if (question.answer.equals("0")) {
                    return "正确答案是：" + "A";
                } else if (question.answer.equals("1")) {
                    return "正确答案是：" + "B";
                } else if (question.answer.equals("2")) {
                    return "正确答案是：" + "C";
                } else if (question.answer.equals("3")) {
                    return "正确答案是：" + "D";
                }
                break;
            case 3:
                if (question.answer.equals("0")) {
                    return "正确答案是：" + "错";
                } else if (question.answer.equals("1")) {
                    return "正确答案是：" + "对";
                }
                break;
        }
        // Fill-in, recitation and any other type, or a code outside those listed, yield an empty
        // string, so the answer line shows blank text.
        return "";
    }

    private String formatOptionText(String text) {
        StringBuilder sb = new StringBuilder();
        String[] options = text.split(SEPARATOR);
        String label;

        for (int i = 0; i < options.length; i++) {
            switch (i) {
                case 0:
                    label = "\n(A)";
                    options[0] = label + options[0];
                    break;
                case 1:
                    label = "\n(B)";
                    options[1] = label + options[1];
                    break;
                case 2:
                    label = "\n(C)";
                    options[2] = label + options[2];
                    break;
                case 3:
                    label = "\n(D)";
                    options[3] = label + options[3];
                    break;
                default:
                    break;
            }
            sb.append(options[i]);
        }

        return sb.toString();
    }

    /**
     * Clears all four texts first, so a choice left without text from the split stays blank
     * instead of showing the previous question's option.
     */
    private void setupChoiceOptions(ExamQuestion question) {
        optionButtons[0].setText("");
        optionButtons[1].setText("");
        optionButtons[2].setText("");
        optionButtons[3].setText("");

        // String.split drops trailing empty strings, so "甲#乙#" gives two parts, not three.
        String[] options = question.options.split(SEPARATOR);

        // Only "2", "3" and "4" are handled. Any other itemCount leaves visibility as the previous
        // question left it, while the texts stay cleared.
        switch (question.itemCount) {
            case "2":
                optionButtons[0].setVisibility(View.VISIBLE);
                optionButtons[1].setVisibility(View.VISIBLE);
                optionButtons[2].setVisibility(View.GONE);
                optionButtons[3].setVisibility(View.GONE);

                // With fewer parts than itemCount, no text is set, so all visible choices stay
                // empty. For example, itemCount "3" with "甲#乙" shows three blank buttons.
                if (options.length >= 2) {
                    optionButtons[0].setText(options[0]);
                    optionButtons[1].setText(options[1]);
                }
                break;
            case "3":
                optionButtons[0].setVisibility(View.VISIBLE);
                optionButtons[1].setVisibility(View.VISIBLE);
                optionButtons[2].setVisibility(View.VISIBLE);
                optionButtons[3].setVisibility(View.GONE);

                if (options.length >= 3) {
                    optionButtons[0].setText(options[0]);
                    optionButtons[1].setText(options[1]);
                    optionButtons[2].setText(options[2]);
                }
                break;
            case "4":
                optionButtons[0].setVisibility(View.VISIBLE);
                optionButtons[1].setVisibility(View.VISIBLE);
                optionButtons[2].setVisibility(View.VISIBLE);
                optionButtons[3].setVisibility(View.VISIBLE);
                if (options.length >= 4) {
                    optionButtons[0].setText(options[0]);
                    optionButtons[1].setText(options[1]);
                    optionButtons[2].setText(options[2]);
                    optionButtons[3].setText(options[3]);
                }
                break;
        }
    }

    /**
     * The -1 limit keeps trailing empty parts, so blanks the user left empty go back to their
     * positions. For example, "3##" fills inputs 1 to 3 with "3", "" and "".
     */
    private void setupFillInputs(ExamQuestion question) {
        // Inputs show the answers already typed, kept in question.userAnswer.
        String[] answers = question.userAnswer == null ? new String[0] : question.userAnswer.split(SEPARATOR, -1);
        // All six inputs are rewritten, including hidden ones, so no text carries over from an
        // earlier question.
        EditText[] inputs = {blankInput1, blankInput2, blankInput3, blankInput4, blankInput5, blankInput6};
        for (int i = 0; i < inputs.length; i++)
            inputs[i].setText(i < answers.length ? answers[i] : "");

        // itemCount "1".."6" shows that many inputs from the top. Other values leave each input's
        // visibility as it was.
        switch (question.itemCount) {
            case "1":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.GONE);
                blankInput3.setVisibility(View.GONE);
                blankInput4.setVisibility(View.GONE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "2":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.GONE);
                blankInput4.setVisibility(View.GONE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "3":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.GONE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "4":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.VISIBLE);
                blankInput5.setVisibility(View.GONE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "5":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.VISIBLE);
                blankInput5.setVisibility(View.VISIBLE);
                blankInput6.setVisibility(View.GONE);
                break;
            case "6":
                blankInput1.setVisibility(View.VISIBLE);
                blankInput2.setVisibility(View.VISIBLE);
                blankInput3.setVisibility(View.VISIBLE);
                blankInput4.setVisibility(View.VISIBLE);
                blankInput5.setVisibility(View.VISIBLE);
                blankInput6.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides the recitation marker and the blanks area, then fills the A..D buttons from the
     * question's options.
     */
    private void showChoiceLayout(ExamQuestion q) {
        //选择题
        optionGroup.setVisibility(View.VISIBLE);
        fillBlankLayout.setVisibility(View.GONE);

        noAnswerView.setVisibility(View.GONE);

        setupChoiceOptions(q);
    }

    private void showFillLayout(ExamQuestion q) {
        //填空

        optionGroup.setVisibility(View.GONE);
        // Once answers are shown, the blanks area is hidden, but setupFillInputs still runs and
        // still sets each input's own visibility.
        if (showAnswer)
            fillBlankLayout.setVisibility(View.GONE);
        else
            fillBlankLayout.setVisibility(View.VISIBLE);

        noAnswerView.setVisibility(View.GONE);

        setupFillInputs(q);
    }

    /**
     * True/false questions reuse the radio group, with only the first two buttons showing.
     */
    private void showJudgeLayout(ExamQuestion q) {
        //判断

        optionGroup.setVisibility(View.VISIBLE);
        fillBlankLayout.setVisibility(View.GONE);

        noAnswerView.setVisibility(View.GONE);

        setupJudgeOptions(q);

    }


    /**
     * The button order must match buildCorrectAnswerText and grading: index 0 (code "0") is 错 and
     * index 1 (code "1") is 对.
     */
    private void setupJudgeOptions(ExamQuestion question) {
        optionButtons[0].setVisibility(View.VISIBLE);
        optionButtons[1].setVisibility(View.VISIBLE);
        optionButtons[2].setVisibility(View.GONE);
        optionButtons[3].setVisibility(View.GONE);

        optionButtons[0].setText("错");
        optionButtons[1].setText("对");
    }

    /**
     * Recitation questions take no input and are skipped by collectWrongIndexes, so they are never
     * counted wrong.
     */
    private void showNoAnswerLayout(ExamQuestion q) {
        //背诵

        noAnswerView.setVisibility(View.VISIBLE);

        optionGroup.setVisibility(View.GONE);
        fillBlankLayout.setVisibility(View.GONE);
    }

    /**
     * Redraws the whole question area from one ExamQuestion, using the current values of
     * currentIndex, questionCount and showAnswer. It does not restore the radio selection; the
     * navigation methods do that afterwards.
     */
    private void showQuestion(ExamQuestion question) {
        sectionView.setText(question.section);
        scoreView.setText("[" + question.score + "分]");
        // Shown one-based, so currentIndex 0 displays as "1" next to "/questionCount".
        currentIndexView.setText("" + (currentIndex + 1));
        totalView.setText("/" + questionCount);

        questionView.setText(question.content);

        // The explanation and correct-answer line appear only while showAnswer is set. Otherwise
        // they are hidden on every redraw.
        if (showAnswer) {
            // 需要展示解析和正确答案
            explanationView.setVisibility(View.VISIBLE);
            explanationView.setText(question.explanation);
            answerView.setVisibility(View.VISIBLE);
            answerView.setText(buildCorrectAnswerText(question));
        } else {
            // 如果不可以展示解析和正确答案，则隐藏
            explanationView.setVisibility(View.GONE);
            answerView.setVisibility(View.GONE);
        }

        // questionPicId changes only when a picture is shown. When there is none, the old id
        // remains, but the image view is hidden, so it cannot be clicked.
        if (question.image.equals(NO_PICTURE)) {
            // 图片为 0 则隐藏 题目图片
            questionImage.setVisibility(View.GONE);
        } else {
            // 否则显示 题目图片
            questionImage.setVisibility(View.VISIBLE);

            AppLogger.log("zkf", "题有图片，题号" + question.id);
            // Resolves the stored image name to a drawable resource id through AdDisplayHelper
            // before setting it on the view.
            int id = AdDisplayHelper.getDrawableId(this, question.image);
            questionImage.setImageResource(id);
            //保存题目图片的id
            this.questionPicId = question.image;
        }

        // The answer picture needs both showAnswer and a non-"0" answerImage. Otherwise it is
        // hidden.
        if (showAnswer && !question.answerImage.equals(NO_PICTURE)) {
            // 如果可以显示答案  且  答案图片不为0
            // 显示答案图片
            answerImage.setVisibility(View.VISIBLE);
            int id = AdDisplayHelper.getDrawableId(this, question.answerImage);
            answerImage.setImageResource(id);
            //保存答案图片的id
            this.answerPicId = question.answerImage;
        } else {
            // 不显示答案或答案图片是 0
            // 隐藏答案图片
            answerImage.setVisibility(View.GONE);
        }

        // Type 0 is choice, 2 is fill-in, 3 is true/false and 4 is recitation. Any other type
        // matches no case and keeps the input layout from the previous question.
        int questionType = question.type;
        switch (questionType) {
            case 0:
                showChoiceLayout(question);
                break;
            case 2:
                showFillLayout(question);
                break;
            case 3:
                showJudgeLayout(question);
                break;
            case 4:
                showNoAnswerLayout(question);

                break;
        }
    }

    /**
     * Does nothing on the first question.
     */
    private void previousQuestion() {
        if (currentIndex > 0) {
            // The fill-in text must be stored before moving, because showQuestion rewrites all six
            // inputs for the next question.
            saveCurrentAnswers(currentIndex);
            currentIndex--;
            ExamQuestion question = questions.get(currentIndex);
            currentQuestion = question;
            this.showQuestion(question);
            // Only restores a choice when the radio group is visible, i.e. for choice and
            // true/false questions. clearCheck first removes the check left over from the previous
            // question.
            if (optionGroup.getVisibility() == View.VISIBLE) {
                optionGroup.clearCheck();
                // selected is -1 when unanswered. Any other value is used directly as an index
                // into optionButtons, so it must be 0..3.
                if (question.selected != -1)
                    optionButtons[question.selected].setChecked(true);
            }
            currentIndexView.setText("" + (currentIndex + 1));
            scoreView.setText("[" + question.score + "分]");
        }
    }

    /**
     * Has three outcomes: move forward; on the last question with answers shown, offer to leave;
     * otherwise, on the last question, grade everything and show a result dialog.
     */
    private void nextQuestion() {
        // Fill-in text is saved before moving, because showQuestion refills the inputs.
        if (currentIndex < questionCount - 1) {
            saveCurrentAnswers(currentIndex);
            currentIndex++;
            ExamQuestion question = questions.get(currentIndex);
            currentQuestion = question;
            this.showQuestion(question);
            if (optionGroup.getVisibility() == View.VISIBLE) {
                optionGroup.clearCheck();
                if (question.selected != -1)
                    optionButtons[question.selected].setChecked(true);
            }
            currentIndexView.setText("" + (currentIndex + 1));
            scoreView.setText("[" + question.score + "分]");
        } else if (currentIndex == questionCount - 1 && showAnswer) {
            ConfirmDialog.show(this, "已经到达最后一题，是否退出？", new ExitConfirmListener(this));
        } else {

            // 保存最后一题的填空答案
            saveCurrentAnswers(currentIndex);

            // Grading covers the whole current list, not just the questions viewed, so unvisited
            // choice questions count as wrong with selected -1.
            List<Integer> wrongIndexes = collectWrongIndexes(questions);
            // Null only when there are no questions to grade, and then no dialog is shown.
            if (wrongIndexes == null) return;
            // All correct: exam mode reports totalScore as the score, and practice mode shows only
            // the congratulation.
            if (wrongIndexes.size() == 0) {
                ConfirmDialog.show(this, examMode == true ? "恭喜你全部回答正确！得分：" + totalScore : "恭喜你全部回答正确！", new ScoreDoneListener(this));
            } else if (!examMode || questions == null || wrongIndexes == null || questions.size() != originalCount)
                ConfirmDialog.show(this, "您答对了" + (questions.size() - wrongIndexes.size()) + "道题目，答错了" + wrongIndexes.size() + "道题目。是否查看错题？", new ExamResultListener(this, wrongIndexes));
            else {
                // This branch is reached only in exam mode with the full list. It leaves exam mode
                // and stops the timer before the score dialog, so the countdown ends when the
                // result is shown.
                examMode = false;
                //修改控件
                modeView.setText("练习模式");
                timeView.setVisibility(View.INVISIBLE);
                cancelTimer();
                // computeScore returns a double, so the text reads like "95.0分". For example,
                // totalScore 100 with two wrong questions worth 2.5 each gives 100 − 5.0 = 95.0.
                ConfirmDialog.show(this, "您这次考试的得分：" + this.computeScore() + "分，答对了" + (questions.size() - wrongIndexes.size()) + "道题目，答错了" + wrongIndexes.size() + "道题目。是否查看错题？", new ReviewWrongAnswersListener(this, wrongIndexes));
            }

        }
    }

    /**
     * Depends on wrongScore from the last collectWrongIndexes run, so it must be called after
     * grading.
     */
    private double computeScore() {
        return totalScore - wrongScore;
    }

    /**
     * Returns the list positions of wrong answers and, as a side effect, rebuilds wrongScore and
     * sets allQuestionsIncluded. Each question's score must parse as a double.
     */
    private List<Integer> collectWrongIndexes(List<ExamQuestion> questions) {
        if (questions == null | questions.size() == 0)
            return null;

        // Compares lengths only, not contents, to decide whether the full paper is being graded.
        if (questions.size() == this.originalCount)
            allQuestionsIncluded = true;
        else
            allQuestionsIncluded = false;

        // 每次评分重新累计错题分数
        wrongScore = 0;
        List<Integer> wrongIndexes = new ArrayList<>();
        // Types 4 and any unlisted type never add to the wrong list or to wrongScore.
        for (int i = 0; i < questions.size(); i++) {
            ExamQuestion question = questions.get(i);

            switch (question.type) {
                case 0:
                    // Compares the answer code with the selected index as text. An unanswered
                    // question gives "-1", which never equals "0".."3", so it counts as wrong.
                    if (!question.answer.equals("" + question.selected)) {
                        wrongIndexes.add(i);
                        wrongScore += Double.parseDouble(question.score);
                    }
                    break;
                case 2:
                    // An exact string match on the '#'-joined blanks. Case, spaces and order all
                    // matter, and a null userAnswer always counts as wrong. For example, answer
                    // "3#5" matches inputs "3" and "5".
                    if (!question.answer.equals(question.userAnswer)) {
                        wrongIndexes.add(i);
                        wrongScore += Double.parseDouble(question.score);
                    }
                    break;
                case 3:
                    if (!question.answer.equals("" + question.selected)) {
                        wrongIndexes.add(i);
                        wrongScore += Double.parseDouble(question.score);
                    }
                    break;
            }
        }
        return wrongIndexes;
    }

    /**
     * Rebuilds userAnswer for the question at index from the inputs. The first input restarts the
     * string, and each later input appends SEPARATOR plus its text, so two inputs holding 3 and 5
     * store "3#5".
     */
    private void saveCurrentAnswers(int index) {
        // These checks read each EditText's own visibility, which setupFillInputs last set. Hiding
        // fillBlankLayout does not change it, so inputs left visible still get saved.
        if (blankInput1.getVisibility() == View.VISIBLE) {
            if (blankInput1.getText() != null) {
                questions.get(index).userAnswer = blankInput1.getText().toString();
            }
        }
        if (blankInput2.getVisibility() == View.VISIBLE) {
            // Appends only after a first part exists; otherwise this input's text is not stored.
            if (blankInput2.getText() != null && questions.get(index).userAnswer != null) {
                questions.get(index).userAnswer += SEPARATOR + blankInput2.getText().toString();
            }
        }
        if (blankInput3.getVisibility() == View.VISIBLE) {
            if (blankInput3.getText() != null && questions.get(index).userAnswer != null) {
                questions.get(index).userAnswer += SEPARATOR + blankInput3.getText().toString();
            }
        }
        if (blankInput4.getVisibility() == View.VISIBLE) {
            if (blankInput4.getText() != null && questions.get(index).userAnswer != null) {
                questions.get(index).userAnswer += SEPARATOR + blankInput4.getText().toString();
            }
        }
        if (blankInput5.getVisibility() == View.VISIBLE) {
            if (blankInput5.getText() != null && questions.get(index).userAnswer != null) {
                questions.get(index).userAnswer += SEPARATOR + blankInput5.getText().toString();
            }
        }
        if (blankInput6.getVisibility() == View.VISIBLE) {
            if (blankInput6.getText() != null && questions.get(index).userAnswer != null) {
                questions.get(index).userAnswer += SEPARATOR + blankInput6.getText().toString();
            }
        }
    }

    /**
     * Static setters let outside listeners change private state. Each returns the value just
     * assigned.
     */
    public static boolean setExamMode(ExamActivity activity, boolean examMode) {
        return activity.examMode = examMode;
    }

    public static boolean setShowAnswer(ExamActivity activity, boolean showAnswer) {
        return activity.showAnswer = showAnswer;
    }

    public static void showQuestion(ExamActivity activity, ExamQuestion question) {
        activity.showQuestion(question);
    }

    /**
     * Changing questionCount alters the "/total" label and the last-question check in
     * nextQuestion, and it blocks toggleExamMode until it matches originalCount again.
     */
    public static int setQuestionCount(ExamActivity activity, int questionCount) {
        return activity.questionCount = questionCount;
    }

    public static boolean setTimerPaused(ExamActivity activity, boolean paused) {
        return activity.timerPaused = paused;
    }

    public static int setCurrentIndex(ExamActivity activity, int index) {
        return activity.currentIndex = index;
    }

    public static ExamQuestion setCurrentQuestion(ExamActivity activity, ExamQuestion question) {
        return activity.currentQuestion = question;
    }

    public static boolean setReviewFlag(ExamActivity activity, boolean reviewFlag) {
        return activity.reviewFlag = reviewFlag;
    }

    /**
     * Runs the empty noop, so a cancel action from outside changes no state.
     */
    public static void handleCancel(ExamActivity activity) {
        activity.noop();
    }

    /**
     * EventBus delivers this on the main thread. Flags -3 and 3 finish the screen, 2 finishes it
     * only when exitRequested is set, and any other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageAdClosed(PageAdCloseEventMessage event) {
        if (event == null) return;

        switch (event.getFlag()) {
            case -3:
                exitExam();
                break;
            case 2:
                exitIfRequested();
                break;
            case 3:
                exitExam();
                break;

        }
    }

    /**
     * Delegates to the base activity's ad-blocking notice when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRemoveAds(NotifyRemoveAdsEvent event) {
        if (event == null) return;
        showBlockAdNotice();
    }

    /**
     * Delegates to the base activity's exit reward-share dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRewardRetry(NotifyRewardVerifyRetryEvent event) {
        if (event == null) return;
        showExitRewardShareDialog();
    }

    /**
     * Uses the same status-to-action mapping as onPageAdClosed, so both ad-close paths behave the
     * same.
     */
    @Override
    public void onAdClosed(int status) {
        switch (status) {
            case -3:
                exitExam();
                break;
            case 2:
                exitIfRequested();
                break;
            case 3:
                exitExam();
                break;

        }
    }

    /**
     * Lets an ad close end the screen only when an exit has already been asked for.
     */
    private void exitIfRequested() {
        if (exitRequested)
            exitExam();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so AnswerCountDownTimer does not keep ticking on this activity after
        // it is gone.
        this.cancelTimer();
    }

    /**
     * Does not call super, so the system back press does not finish the screen by itself;
     * handleBackExit in the base activity decides what happens.
     */
    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result code of 4399 from any started activity finishes this screen. Other results are
        // ignored.
        if (resultCode == 4399) {
            exitExam();
        }
    }

    /**
     * Opens the full-size picture only after a picture id has been stored. Before that, a tap does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_daan:
                // 有图片
                if (this.answerPicId == null) {
                    return;
                } else {
                    // Passes the stored image name, not a resource id, as the "picId" extra.
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("picId", answerPicId);
                    startActivity(intent);
                }
                break;
            case R.id.img_ti:
                if (this.questionPicId == null) {
                    return;
                } else {
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("picId", questionPicId);
                    startActivity(intent);
                }
                break;
        }
    }
}
