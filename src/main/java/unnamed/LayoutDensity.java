package unnamed;

/** A readable state under the name a pager's scroll logic gives it (a Boolean state; see State). */
public interface LayoutDensity extends State {
}
