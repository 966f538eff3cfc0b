package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LayoutSolverTest {
    private static Constraint run(int length) {
        Constraint run = new Constraint();
        run.length = length;
        run.resolved = true;
        return run;
    }

    private static void follow(Anchor from, Anchor to, int margin) {
        to.offset = margin;
        from.children.add(to);
    }

    @Test
    public void aRunGroupSpansItsChainedRunsWithTheirMargins() {
        // |-8- A(50) -8- B(30) -12-| : the start walk gives 8 + 50 + 8 + 30 + 12 = 108.
        Constraint parent = new FixedConstraint();
        Constraint a = run(50);
        Constraint b = run(30);
        follow(parent.start, a.start, 8);
        follow(a.end, b.start, 8);
        b.end.offset = -12;
        assertEquals(108, LayoutSolver.computeMaxPosition(a.start, 8));
        assertEquals("a fixed run pins its anchor", 0, LayoutSolver.computeMaxPosition(parent.start, 0));

        // The end walk mirrors it: from A's end at 100 back over A's length and its start margin.
        a.start.offset = 8;
        assertEquals(42, LayoutSolver.computeMinPosition(a.end, 100));
    }

    @Test
    public void theLongestBranchWinsAndUnresolvedRunsCountZero() {
        Constraint a = run(20);
        Constraint shortRun = run(10);
        Constraint unresolved = new Constraint();
        unresolved.length = 500;
        follow(a.end, shortRun.start, 0);
        follow(a.end, unresolved.start, 4);
        assertEquals(30, LayoutSolver.computeMaxPosition(a.start, 0));
        unresolved.resolved = true;
        assertEquals(524, LayoutSolver.computeMaxPosition(a.start, 0));
        // An end anchor with no dependents leaves the position where it is.
        assertEquals(5, LayoutSolver.computeMaxPosition(shortRun.end, 5));
    }
}
