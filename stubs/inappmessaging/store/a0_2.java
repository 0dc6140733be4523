package inappmessaging.store;

import io.reactivex.functions.Predicate;

/** Stand-in for the library's trigger filter: keeps a campaign with a trigger event the manager's trigger owner has registered. */
public final class a0_2 implements Predicate<Object> {
    private final gb.b0_2 manager;

    public a0_2(gb.b0_2 manager) {
        this.manager = manager;
    }

    @Override
    public boolean test(Object campaign) {
        for (wa.g_2 condition : ((wb.b_2) campaign).E()) {
            if (manager.j.c.b.contains(condition.y().z())) {
                return true;
            }
        }
        return false;
    }
}
