/*
 * Exercises the four SqlUtil singletons directly, adding rows and reading them back through the
 * queries the screens use. The first assertions of each test expect empty tables. Across the
 * tests, add with a null id inserts a row and add with an existing id rewrites that row. The list
 * queries are expected to return rows in insertion order, filtered by one text column.
 */
package com.brabevel.pintu;

import com.brabevel.pintu.MyBean.Sql.DailyBean;
import com.brabevel.pintu.MyBean.Sql.DailyBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.PointBean;
import com.brabevel.pintu.MyBean.Sql.PointBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.ScoreBean;
import com.brabevel.pintu.MyBean.Sql.ScoreBeanSqlUtil;
import com.brabevel.pintu.MyBean.Sql.Surname;
import com.brabevel.pintu.MyBean.Sql.SurnameSqlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The SqlUtils' queries as the screens use them, on the databases the application opens
 * (AD.MyApp). CaseBeanSqlUtil is opened but queried by no screen, so it has no test here.
 */
@RunWith(RobolectricTestRunner.class)
public class SqlUtilTest {

    @Test
    public void dailyRowIsFoundByDayAndRewrittenUnderItsId() {
        DailyBeanSqlUtil daily = DailyBeanSqlUtil.getInstance();
        String day = "2026年03月05日";
        // No row exists yet for the day, so searchOne returns null.
        assertNull(daily.searchOne(day));
        daily.add(new DailyBean(null, "2026年03月04日", "三阶幻方", null, true));
        daily.add(new DailyBean(null, day, "九宫数独", null, false));
        DailyBean today = daily.searchOne(day);
        assertEquals("九宫数独", today.getType());
        // a game marks the day done under the row's id
        daily.add(new DailyBean(today.getId(), day, today.getType(), "3", true));
        DailyBean done = daily.searchOne(day);
        assertEquals(today.getId(), done.getId());
        assertEquals("3", done.getTypeTitle());
        assertTrue(done.getDone());
        assertEquals(2, daily.searchAll().size());
    }

    @Test
    public void scoresAreListedByTypeInInsertionOrderAndRewrittenUnderTheirId() {
        ScoreBeanSqlUtil score = ScoreBeanSqlUtil.getInstance();
        assertNull(score.searchOne("过目不忘"));
        // An empty table gives null from searchOne and an empty list, not null, from
        // searchListType.
        assertTrue(score.searchListType("图片华容道步数挑战").isEmpty());
        score.add(new ScoreBean(null, "1", "图片华容道步数挑战", null, "40", null));
        score.add(new ScoreBean(null, "2", "数字华容道步数挑战", null, "30", null));
        score.add(new ScoreBean(null, "3", "图片华容道步数挑战", null, "35", null));
        score.add(new ScoreBean(null, "4", "过目不忘", null, null, "3"));
        List<String> steps = new ArrayList<>();
        for (ScoreBean b : score.searchListType("图片华容道步数挑战")) steps.add(b.getScoreStep());
        // Only rows of the asked type come back, in insertion order 40 then 35; the row with 30
        // belongs to another type.
        assertEquals(Arrays.asList("40", "35"), steps);

        ScoreBean best = score.searchOne("过目不忘");
        assertEquals("3", best.getScorelevel());
        // Reusing best's id replaces the row, so its type still lists one row, now with level 7.
        score.add(new ScoreBean(best.getId(), "5", "过目不忘", null, null, "7"));
        List<ScoreBean> rows = score.searchListType("过目不忘");
        assertEquals(1, rows.size());
        assertEquals("7", rows.get(0).getScorelevel());
    }

    @Test
    public void surnameCardsKeepSeedOrderAndNumbersAreLookedUpAsText() {
        SurnameSqlUtil surnames = SurnameSqlUtil.getInstance();
        assertTrue(surnames.searchAll().isEmpty());
        surnames.addList(Arrays.asList(new Surname(null, 1, 1, "赵", "第1张"), new Surname(null, 2, 2, "钱", "第2张"),
                new Surname(null, 3, 3, "孙", "第1张"), new Surname(null, 4, 3, "孙", "第2张")));
        List<String> card = new ArrayList<>();
        // searchListType filters on the last field and keeps seed order, so card 第1张 lists 赵
        // before 孙.
        for (Surname s : surnames.searchListType("第1张")) card.add(s.getName());
        assertEquals(Arrays.asList("赵", "孙"), card);
        assertEquals(2, surnames.searchListType("第2张").size());
        // searchOne takes the number as a string: "3" finds 孙, and an unused number returns null.
        assertEquals("孙", surnames.searchOne("3").getName());
        assertNull(surnames.searchOne("99"));
    }

    @Test
    public void pointsAreGroupedByDrawingAndDeletedOneByOne() {
        PointBeanSqlUtil points = PointBeanSqlUtil.getInstance();
        points.add(new PointBean(null, "1", "A", 1, 1));
        points.add(new PointBean(null, "2", "A", 2, 2));
        points.add(new PointBean(null, "3", "B", 3, 3));
        points.add(new PointBean(null, "4", "A", 4, 4));
        assertEquals(Arrays.asList("1", "2", "4"), times(points.searchList("A")));
        // undo: the last point of the drawing goes, the other drawing stays
        points.delByID("4");
        assertEquals(Arrays.asList("1", "2"), times(points.searchList("A")));
        assertEquals(Arrays.asList("3"), times(points.searchList("B")));
        // a point time is unique: storing it again replaces the point
        points.add(new PointBean(null, "2", "A", 9, 9));
        List<PointBean> a = points.searchList("A");
        assertEquals(Arrays.asList("1", "2"), times(a));
        // A delta of 0 demands the stored coordinate come back exactly as 9.
        assertEquals(9f, a.get(1).getX(), 0f);
        assertTrue(points.searchList("C").isEmpty());
    }

    private static List<String> times(List<PointBean> list) {
        // Reduces points to their times so lists compare by order and content.
        List<String> times = new ArrayList<>();
        for (PointBean p : list) times.add(p.getPointTime());
        return times;
    }
}
