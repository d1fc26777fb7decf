package validation;

/**
 * Validator that RealNameAuthActivity creates for its form. The screen checks the name and the
 * 18-digit ID number itself (birth date and check digit) before saving the "real_name_auth" flag,
 * so callers only keep an instance.
 */
public final class AuthValidator {
}
