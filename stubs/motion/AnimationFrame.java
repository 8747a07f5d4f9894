/* Stand-in for Compose's AnimationScope under its shrunk name (motion.AnimationFrame): compile-only, reached only from app.actions.SwitchFunction kind 17. */
package motion;

import state.ObjectCell;

public class AnimationFrame {
    public ObjectCell valueState;
    public Object velocity;
}
