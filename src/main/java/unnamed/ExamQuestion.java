/*
 * Plain mutable holder for one question's fields plus the user's answer state, with no logic of
 * its own. Only type, id and selected are ints; scores and counts stay Strings.
 */
package unnamed;

/**
 * 一道题：TableQueryHelper 从题库表的一行填入，ExamActivity 显示并评分。
 */
public class ExamQuestion {
    public int type;           // 0 选择 2 填空 3 判断 4 背诵
    public int id;             // sid
    public String section;     // sname 题型
    public String score;       // sscore 本题分值
    public String paperScore;  // totalscore 卷面总分
    public String content;     // scontent 题干
    public String image;       // spic 题目图片，"0" 为无
    public String itemCount;   // opnum 选项/填空个数
    public String options;     // opcontent 选项，# 分隔
    public String answerImage; // dapic 答案图片，"0" 为无
    public String answer;      // dacontent 正确答案
    public String explanation; // jiexi 解析
    /**
     * A new object starts with 0 here, not -1, so the unselected marker must be assigned
     * explicitly.
     */
    public int selected;       // 选中的选项，-1 为未选
    public String userAnswer;  // 填空答案，# 分隔
}
